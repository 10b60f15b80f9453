/*
 * Sets out what each concrete service must supply: its factory, the listener classes it calls, its
 * channel, and itself as an Object.
 */
package service;

import app.device.rpc.CallbackService;
import protocol.ServiceFactory;

/** A service of the discovery runtime: its description (channel), its factory and the listener types it calls. */
public abstract class BaseService {
    public abstract ServiceFactory createFactory();

    public abstract Class[] getListenedTypes();

    public abstract CallbackService getChannel();

    public abstract Object self();
}
