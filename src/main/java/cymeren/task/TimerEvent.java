/*
 * Kinds of timing events; the shown callers pass only ADD_TIMER to Base.recordTiming.
 */
package cymeren.task;

public enum TimerEvent {
  COUNTER, START_TIMER, STOP_TIMER, REMOVE_TIMER, ADD_TIMER, RECORD;
}
