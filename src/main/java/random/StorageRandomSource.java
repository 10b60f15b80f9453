package random;

import com.google.android.gms.internal.play_billing.b3_2;

import java.util.Random;

import concurrency.ThreadLocalSlot;

public final class StorageRandomSource extends RandomSourceBase {
    public final ThreadLocalSlot storage = new ThreadLocalSlot(13);

    @Override
    public final Random getRandom() {
        Object object = this.storage.get();
        b3_2.g("implStorage.get()", object);
        // Throws ClassCastException if the slot holds something other than a Random.
        return (Random) object;
    }
}
