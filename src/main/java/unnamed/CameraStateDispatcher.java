/*
 * Runnable that passes one camera device event to the owner's stateCallback, cast to
 * CameraDevice.StateCallback, on whatever thread runs it; index picks which event.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatcher implements Runnable {
    public final CameraDevice device;
    public final CameraCallbackHolder owner;
    public final int index;

    public CameraStateDispatcher(CameraCallbackHolder owner, CameraDevice device, int index) {
        this.index = index;
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void run() {
        // 0 means closed and 1 means disconnected; every other value, not just 2, means opened.
        switch (index) {
            case 0:
                ((CameraDevice.StateCallback)owner.stateCallback).onClosed(device);
                break;
            case 1:
                ((CameraDevice.StateCallback)owner.stateCallback).onDisconnected(device);
                break;
            default:
                ((CameraDevice.StateCallback)owner.stateCallback).onOpened(device);
                break;
        }
    }
}
