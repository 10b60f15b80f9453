package cast;

import com.google.android.gms.cast.CastDevice;

/**
 * Receives one message from a device, along with its namespace, as a string.
 */
public interface MessageListener {
    void onMessageReceived(CastDevice castDevice, String namespace, String message);
}
