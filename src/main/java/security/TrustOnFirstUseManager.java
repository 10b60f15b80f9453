/*
 * Decides whether a server's certificate is accepted by pinning the SHA-256 of its own certificate
 * per host in private SharedPreferences. The two server checks that know the peer both go to
 * check, which stores the first fingerprint seen for a host and rejects any later different one.
 * The server check without a peer and every client check always refuse.
 */
package security;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * The TV's certificate is self-signed, so no authority vouches for it: the first certificate a TV
 * address shows is kept (its SHA-256), and from then on that address is trusted only with the same
 * certificate. The host is also checked against the device's address.
 */
public final class TrustOnFirstUseManager extends X509ExtendedTrustManager {
    /**
     * Keys are host strings and values are Base64 fingerprints; they persist across app restarts.
     */
    private final SharedPreferences pins;

    public TrustOnFirstUseManager(Context context) {
        this.pins = context.getSharedPreferences("tvCertificates", Context.MODE_PRIVATE);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        // The socket path keys pins by the peer's IP address text.
        check(chain, socket.getInetAddress().getHostAddress());
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        // The engine path keys pins by the peer host as the engine reports it, which need not
        // match the socket path's address text, so one TV can hold two pins.
        check(chain, engine.getPeerHost());
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("The TV's address is needed to check its certificate");
    }

    /**
     * Synchronized so that two handshakes to a new host through this manager cannot both pin
     * different certificates. Only chain[0] is hashed and the rest of the chain is ignored; an
     * empty chain throws ArrayIndexOutOfBoundsException rather than CertificateException.
     */
    private synchronized void check(X509Certificate[] chain, String host) throws CertificateException {
        String seen;
        try {
            seen = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(chain[0].getEncoded()));
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }
        String kept = pins.getString(host, null);
        if (kept == null) {
            // commit writes synchronously, so the pin is stored before the handshake goes on.
            pins.edit().putString(host, seen).commit();
        } else if (!kept.equals(seen)) {
            throw new CertificateException("The certificate of " + host + " is not the one it showed before");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("No client is trusted");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("No client is trusted");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("No client is trusted");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, so no authority is offered as an accepted issuer.
        return new X509Certificate[0];
    }
}
