package app.transport;

import com.google.android.gms.internal.measurement.x4_2;

/**
 * Server transport that directly delegates everything to a wrapped server transport.
 */
/*
《--服务端点，委托者类--》
*/
public abstract class DelegatingServerTransport extends x4_2 {


    public final x4_2 delegate;

    public DelegatingServerTransport(x4_2 delegate) {
        // The superclass gets null and all work goes to delegate. Each override below forwards the
        // same call to it.
        super(null);
        this.delegate = delegate;
    }

    @Override
    public final void t() {
        delegate.t();
    }

    @Override
    public final void y() {
        delegate.y();
    }

    @Override
    public final void w() {
        delegate.w();
    }
}
