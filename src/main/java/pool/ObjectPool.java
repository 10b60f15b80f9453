/*
 * Holds a pool's size and the factory its protocols come from; it builds no protocol itself.
 */
package pool;

/** A pool of protocols made by one factory; ListCodec takes the factory and builds its own. */
public final class ObjectPool {
    public final int size;
    public final Object factory;

    public ObjectPool(int size, Object factory) {
        this.size = size;
        this.factory = factory;
    }
}
