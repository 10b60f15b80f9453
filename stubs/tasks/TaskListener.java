// Stand-in for Play services' OnCompleteListener: told when a task finished.
package tasks;

public interface TaskListener {
    void onTaskComplete(Task task);
}
