/*
 * Sends one capture request, built from a template, to the camera's current session. The request
 * targets every output surface, and results are delivered on the camera's handler.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;

import java.util.concurrent.ScheduledFuture;

/**
 * Sends capture requests to a camera's session.
 */
public final class CaptureController {
    public final Object lock = new Object();
    public final CameraController camera;
    public ScheduledFuture<?> scheduledTask;
    public CaptureRequestSpec pendingRequest;

    public CaptureController(CameraController camera) {
        this.camera = camera;
    }

    public void submit(CaptureRequestSpec spec) {
        try {
            // Needs the camera opened and its session configured; if device or session is still
            // null, this throws NullPointerException.
            CaptureRequest.Builder builder = camera.device.createCaptureRequest(spec.template);
            camera.outputs.forEach(builder::addTarget);
            // With a null capture callback, no per-capture results are reported.
            camera.session.capture(builder.build(), null, camera.handler);
        }
        catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
