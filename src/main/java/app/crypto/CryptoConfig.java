/*
 * Pairs a Java KeyPair with an AdbBase64 encoder; both fields must be set before toAdbCrypto hands
 * them to the ADB library.
 */
package app.crypto;

import com.tananaev.adblib.AdbBase64;
import com.tananaev.adblib.AdbCrypto;

import java.security.KeyPair;

/** The app's ADB key pair (ScreenCast writes it to public.key/private.key) with its Base64 encoder. */
public final class CryptoConfig {
    public KeyPair keyPair;
    public AdbBase64 encoder;

    /** The key pair in the form the ADB library signs with. */
    public final AdbCrypto toAdbCrypto() {
        return AdbCrypto.loadAdbKeyPair(encoder, keyPair);
    }
}
