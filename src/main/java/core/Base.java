package core;

import cymeren.task.TimerEvent;

/** The discovery runtime's log under the name the task helpers use (common.AbstractBase). */
public abstract class Base extends common.AbstractBase {
    /** Records a timing metric; this runtime keeps its metrics in the log. */
    public static void recordTiming(String tag, TimerEvent event, double value) {
        logDebug(tag, event + " " + value, null);
    }
}
