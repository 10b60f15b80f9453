/*
 * Finds and loads the ADB RSA key pair stored as private.key and public.key in a given directory,
 * and closes a connection when there is one. The loaded CryptoConfig is what a ConnectionListener
 * returns so that Connection.connect can authenticate.
 */
package adbutil;

import adbconnection.Connection;

import app.consent.ConsentManagerCompanion;
import app.crypto.CryptoConfig;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/** The ADB key files in the app's files directory. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** The private key file when both key files exist, else null. */
    public static File findKeyFile(File filesDir) {
        File privateKey = new File(filesDir, "private.key");
        // Both files must exist; a private key without its public key still yields null.
        return privateKey.exists() && new File(filesDir, "public.key").exists() ? privateKey : null;
    }

    /** The key pair ScreenCast wrote (PKCS#8 private key, X.509 public key), or null if unreadable. */
    public static CryptoConfig readCryptoConfiguration(File filesDir) {
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            byte[] privateBytes = Files.readAllBytes(new File(filesDir, "private.key").toPath());
            byte[] publicBytes = Files.readAllBytes(new File(filesDir, "public.key").toPath());
            CryptoConfig config = new CryptoConfig();
            config.keyPair = new KeyPair(factory.generatePublic(new X509EncodedKeySpec(publicBytes)), factory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes)));
            // The config also needs a Base64 encoder for CryptoConfig.toAdbCrypto;
            // ConsentManagerCompanion supplies encodeToString without line breaks.
            config.encoder = new ConsentManagerCompanion(28);
            return config;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void closeConnection(Connection connection) {
        if (connection != null) {
            connection.close();
        }
    }
}
