/*
 * Keys for TransportConfig values; each constant carries a name string that toString returns
 * instead of the constant name.
 */
package app.transport;

/**
 * Enumeration of options available for transport types.
 *
 */
public enum TransportOption {
    PRIORITY("priority"),
    DATA_CHANNEL("dataChannel"),
    DATA_CHANNEL_RELIABILITY("dataChannelReliability");

    public final String name;

    TransportOption(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
