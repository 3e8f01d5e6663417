/*
 * Carries a camera state callback, typed as Object, to which CameraStateDispatcher forwards device
 * events.
 */
package unnamed;

/**
 * Holds a CameraDevice.StateCallback.
 */
public final class CameraCallbackHolder {
    public final Object stateCallback;

    public CameraCallbackHolder(Object stateCallback) {
        this.stateCallback = stateCallback;
    }
}
