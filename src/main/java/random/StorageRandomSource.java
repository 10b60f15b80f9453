/*
 * Supplies RandomSourceBase with the Random object held in a ThreadLocalSlot, and rejects a null
 * slot value before casting it.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import concurrency.ThreadLocalSlot;

public final class StorageRandomSource extends RandomSourceBase {
    public final ThreadLocalSlot storage = new ThreadLocalSlot(13);

    @Override
    public final Random getRandom() {
        Object object = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(object, "implStorage.get()");
        // A slot value of any other type fails here with ClassCastException.
        return (Random) object;
    }
}
