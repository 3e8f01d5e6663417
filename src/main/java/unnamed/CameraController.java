/*
 * Takes one camera from waiting to open. tryOpen checks the manager's id list, and forceOpen asks
 * the manager to open the camera with the shared CameraStateCallback on the handler. That callback
 * later writes the device and the state back into this object. openSession then builds a capture
 * session over the fixed outputs and stores it only once it is configured. All these callbacks are
 * delivered on the handler's thread.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

/**
 * One camera; a new controller is PENDING_OPEN until a PendingOpenTask opens it.
 */
public final class CameraController {
    public final CameraManager manager;
    public final String cameraId;
    public final Handler handler;
    public final List<Surface> outputs;
    public final CameraStateCallback stateCallback = new CameraStateCallback(this);
    /**
     * DispatchRunnable mode 5 opens a camera in this state; ProgramTest expects it to leave an
     * OPENING camera unchanged.
     */
    public CameraLifecycleState state = CameraLifecycleState.PENDING_OPEN;
    public CameraDevice device;
    public CameraCaptureSession session;

    public CameraController(CameraManager manager, String cameraId, Handler handler, List<Surface> outputs) {
        this.manager = manager;
        this.cameraId = cameraId;
        this.handler = handler;
        this.outputs = outputs;
    }

    /**
     * Opens only when the id is listed; an unlisted id, or a CameraAccessException while listing,
     * leaves the state at PENDING_OPEN for a later attempt.
     */
    public void tryOpen(boolean reopen) {
        try {
            if (Arrays.asList(manager.getCameraIdList()).contains(cameraId)) {
                forceOpen(reopen);
                return;
            }
        }
        catch (CameraAccessException e) {
            // Not listed.
        }
        state = CameraLifecycleState.PENDING_OPEN;
    }

    public void forceOpen(boolean reopen) {
        state = CameraLifecycleState.OPENING;
        try {
            manager.openCamera(cameraId, stateCallback, handler);
        }
        catch (Exception e) {
            state = CameraLifecycleState.OPENING_WITH_ERROR;
        }
    }

    /**
     * Needs device to have been set by onOpened first, or this throws NullPointerException;
     * session keeps its old value until onConfigured runs, and a failed configuration never sets
     * it.
     */
    public void openSession() {
        try {
            device.createCaptureSession(outputs, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession configured) {
                    session = configured;
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession failed) {
                }
            }, handler);
        }
        catch (CameraAccessException e) {
            // Wraps the checked exception so callers need not declare it; the controller's state
            // is left as it was.
            throw new IllegalStateException(e);
        }
    }
}
