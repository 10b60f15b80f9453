/*
 * Marker interface that adds nothing to Feature.
 */
package app.transport;

import feature.Feature;

public interface TransportHost extends Feature {
}
