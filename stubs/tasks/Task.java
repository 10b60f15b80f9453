// Stand-in for Play services' Task: finished once, with a result or an exception; listeners added
// later are told at once. It is also the event its plain completion listeners receive.
package tasks;

import java.util.ArrayList;
import java.util.List;

import events.RequestEvent;
import events.RequestEventListener;

public final class Task extends RequestEvent {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Object> listeners = new ArrayList<>();

    public boolean succeeded() {
        return complete && exception == null;
    }

    /**
     * This gives the field even before completion or after failure, where Play services' getResult
     * throws.
     */
    public Object result() {
        return result;
    }

    public Exception error() {
        return exception;
    }

    public void setResult(Object result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    public Task addOnCompleteListener(TaskListener listener) {
        return add(listener);
    }

    public Task addListener(RequestEventListener listener) {
        return add(listener);
    }

    private Task add(Object listener) {
        if (complete) {
            // Listeners run at once on the calling thread, unlike Play services, which posts plain
            // listeners to the main thread.
            notify(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        for (Object listener : listeners) {
            notify(listener);
        }
        listeners.clear();
    }

    private void notify(Object listener) {
        if (listener instanceof TaskListener) {
            ((TaskListener) listener).onTaskComplete(this);
        } else {
            ((RequestEventListener) listener).onRequestEvent(this);
        }
    }
}
