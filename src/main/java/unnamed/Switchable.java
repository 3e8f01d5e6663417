/*
 * Toggle that mode 22 of DispatchRunnable switches to disabled.
 */
package unnamed;

/**
 * Can be enabled or disabled.
 */
public interface Switchable {
    void setEnabled(boolean enabled);
}
