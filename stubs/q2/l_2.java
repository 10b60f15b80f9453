// Stand-in for the UMP consent SDK's request helper: u is the executor the requests run on (here
// the main looper, as the SDK delivers its callbacks there).
package q2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import consentsdk.ConsentInformationImpl;

public final class l_2 {
    public final ConsentInformationImpl information;
    public final Object u;

    public l_2(ConsentInformationImpl information) {
        this.information = information;
        Handler handler = new Handler(Looper.getMainLooper());
        this.u = (Executor) handler::post;
    }
}
