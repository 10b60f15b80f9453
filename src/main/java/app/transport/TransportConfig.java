package app.transport;

import java.util.HashMap;

/**
 * Class to hold a dictionary of transport specific settings. Transports are
 * ordered by their priority setting, which defaults to 10.
 *
 */
/*
《--传输配置类--》
*/
public final class TransportConfig implements Comparable {
    public final HashMap<TransportOption, Object> values;

    public TransportConfig() {
      values = new HashMap<TransportOption, Object>();
    }


    @Override
    public final int compareTo(Object another) {
        TransportConfig conf = (TransportConfig)another;
        // Ordering is ascending: priority 1 compares before 10, since 1 - 10 = -9.
        return getPriority() - conf.getPriority();
    }

    public final int getPriority() {
        Object value;
        // A missing or non-Integer value falls back to 10, so a config holding "1" as a String
        // ranks as 10.
        if (values.containsKey(TransportOption.PRIORITY)
           && ((value=values.get(TransportOption.PRIORITY)) instanceof Integer)) {
            return ((Integer)value).intValue();
        }
        else {
            return 10;
        }
    }

}
