/*
 * Four states a task can report: ready, not ready, done or failed.
 */
package unnamed;

public enum TaskStatus {

    Ready,
    NotReady,
    Done,
    Failed;

    TaskStatus() {}
}
