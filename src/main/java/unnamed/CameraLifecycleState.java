/*
 * States a camera passes through while opening, failing, reopening and closing.
 */
package unnamed;

/**
 * A CameraController's states.
 */
public enum CameraLifecycleState {
    PENDING_OPEN,
    OPENING,
    OPENING_WITH_ERROR,
    OPENED,
    REOPENING,
    REOPENING_QUIRK,
    CLOSED;
}
