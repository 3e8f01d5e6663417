/*
 * Delayed camera retry; mode 2 throws IllegalStateException if it is run uncancelled while the
 * camera is OPENED.
 */
package unnamed;

/**
 * Reopens a camera unless cancelled.
 */
public final class ReopenTask {
    public final CameraStateCallback stateCallback;
    public boolean cancelled;

    public ReopenTask(CameraStateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }
}
