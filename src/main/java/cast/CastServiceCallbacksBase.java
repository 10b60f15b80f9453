/*
 * Abstract subclass of CastServiceCallbacks that adds no members of its own.
 */
package cast;

import cast.internal.CastServiceCallbacks;

public abstract class CastServiceCallbacksBase extends CastServiceCallbacks {}
