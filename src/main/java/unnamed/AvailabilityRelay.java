/*
 * Wraps a camera availability callback so that DispatchRunnable mode 4 can call its
 * access-priorities-changed hook.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * Holds an availability callback.
 */
public final class AvailabilityRelay {
    public final CameraManager.AvailabilityCallback callback;

    public AvailabilityRelay(CameraManager.AvailabilityCallback callback) {
        this.callback = callback;
    }
}
