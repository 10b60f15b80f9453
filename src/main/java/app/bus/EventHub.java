/*
 * Holds a buffer, a dispatcher and a handler for an EventBus, and in its constructor registers a
 * HubListener built on itself with that bus; dispatcher and handler are volatile, so a new value
 * written by one thread is seen by others.
 */
package app.bus;

import registry.ListenerRegistry;

import java.util.ArrayList;

import app.consent.ConsentManagerCompanion;
import dispatch.DefaultDispatcher;
import dispatch.EventDispatcher;
import events.EventBus;
import handling.EventHandler;

public final class EventHub {
    public final ArrayList buffer;
    public volatile EventDispatcher dispatcher;
    public volatile EventHandler handler;

    public EventHub(EventBus bus) {
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        ConsentManagerCompanion companion = new ConsentManagerCompanion(11);
        dispatcher = defaultDispatcher;
        buffer = new ArrayList<>();
        handler = companion;
        // The bus is cast to ListenerRegistry, so any other bus type throws ClassCastException;
        // registration runs after all three fields are set.
        HubListener listener = new HubListener(this);
        ((ListenerRegistry) bus).register(listener);
    }
}
