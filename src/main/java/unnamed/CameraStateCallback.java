/*
 * Receives device events for one CameraController and writes the device, session and state back
 * into it. On open it posts a CameraTask through DispatchRunnable mode 6. On an error or
 * disconnect it drops the device and session, then posts a ReopenTask through mode 2 after 500 ms.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * Follows a CameraController's device.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraController camera;
    public int lastError;

    public CameraStateCallback(CameraController camera) {
        this.camera = camera;
    }

    @Override
    public void onOpened(CameraDevice device) {
        camera.device = device;
        camera.state = CameraLifecycleState.OPENED;
        camera.handler.post(new DispatchRunnable(6, new CameraTask(camera)));
    }

    @Override
    public void onClosed(CameraDevice device) {
        // Ignores the close of a device that has since been replaced or cleared, such as the one
        // onError nulls out and then closes.
        if (device == camera.device) {
            camera.state = CameraLifecycleState.CLOSED;
        }
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        // Passes error 0, which shouldReopen treats as reopenable.
        onError(device, 0);
    }

    @Override
    public void onError(CameraDevice device, int error) {
        lastError = error;
        camera.device = null;
        camera.session = null;
        device.close();
        camera.state = CameraLifecycleState.REOPENING;
        camera.handler.postDelayed(new DispatchRunnable(2, new ReopenTask(this)), 500);
    }

    // False when the camera is in use elsewhere.
    public boolean shouldReopen() {
        return lastError != ERROR_CAMERA_IN_USE;
    }
}
