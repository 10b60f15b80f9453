// Stand-in for Firebase encoders' configurator interface (not served), implemented by AppBridge.
package shared;

public interface Encoder {
}
