package app.transport;


/**
 * Server transport that directly delegates everything to a wrapped server transport.
 */
/*
《--服务端点，委托者类--》
*/
public abstract class DelegatingServerTransport extends ServerTransport {


    public final ServerTransport delegate;

    public DelegatingServerTransport(ServerTransport delegate) {
        // The superclass gets null and all work goes to delegate. Each override below forwards the
        // same call to it.
        super(null);
        this.delegate = delegate;
    }

    @Override
    public final void closeImpl() {
        delegate.closeImpl();
    }

    @Override
    public final void listenImpl() {
        delegate.listenImpl();
    }

    @Override
    public final void interruptImpl() {
        delegate.interruptImpl();
    }
}
