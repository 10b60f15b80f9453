// Stand-in for the measurement SDK's worker component; j0 checks that it may run.
package measurement;

public class MeasurementQueue {
    public void j0() {
    }
}
