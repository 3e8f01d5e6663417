/*
 * Wraps a camera for mode 5, which opens it from PENDING_OPEN.
 */
package unnamed;

/**
 * Opens a waiting camera.
 */
public final class PendingOpenTask {
    public final CameraController camera;

    public PendingOpenTask(CameraController camera) {
        this.camera = camera;
    }
}
