/*
 * Wraps an owner for DispatchRunnable mode 6, which onOpened posts.
 */
package unnamed;

/**
 * A task for its owner.
 */
public final class CameraTask {
    public final Object owner;

    public CameraTask(Object owner) {
        this.owner = owner;
    }
}
