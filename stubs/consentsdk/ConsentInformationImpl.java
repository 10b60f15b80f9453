// Stand-in for the UMP consent SDK's ConsentInformation: b runs the requests, c guards d (a request
// was made), a() = canRequestAds, true once an update succeeded (consent is not required here).
package consentsdk;

public final class ConsentInformationImpl {
    public final q2.l_2 b = new q2.l_2(this);
    public final Object c = new Object();
    public boolean d;
    public boolean updated;

    public boolean a() {
        synchronized (c) {
            return updated;
        }
    }
}
