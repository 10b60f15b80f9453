/*
 * Provides the process-wide ConsentManager and a Base64 encoder for the ADB library through one
 * class that carries an untyped kind.
 */
package app.consent;

import android.content.Context;

import consent.ConsentManager;

import handling.EventHandler;

/**
 * The companion of ConsentManager (kind null), merged by R8 with other small objects that are
 * only built with their kind.
 */
public final class ConsentManagerCompanion implements EventHandler, com.tananaev.adblib.AdbBase64 {
    public final Object kind;

    public ConsentManagerCompanion(Object kind) {
        this.kind = kind;
    }

    /**
     * One ConsentManager per process, made on first use.
     */
    public final ConsentManager getInstance(Context context) {
        ConsentManager manager = ConsentManager.instance;
        // Double-checked creation: the unlocked read skips the lock once a manager exists, and the
        // re-read under the lock stops two threads that both saw null from each creating one.
        if (manager == null) {
            synchronized (this) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }

    /** Kind 28: the Base64 encoder of the ADB key pair (ScreenCast, CryptoUtils). */
    @Override
    public final String encodeToString(byte[] data) {
        // NO_WRAP leaves out line breaks, so the encoded output is one unbroken string.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
