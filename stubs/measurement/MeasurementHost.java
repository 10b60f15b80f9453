// Stand-in for the measurement SDK's host: its component (k), its clock (g) and the events logged
// through A0 (their names kept in order).
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MeasurementHost {
    public Object k;
    public final List<String> logged = new ArrayList<>();
    private final Clock clock = new Clock();

    public Clock g() {
        return clock;
    }

    public void A0(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        logged.add(name);
    }
}
