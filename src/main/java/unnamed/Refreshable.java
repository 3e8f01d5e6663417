/*
 * Hook on which mode 23 of DispatchRunnable calls refresh.
 */
package unnamed;

/**
 * Can be refreshed.
 */
public interface Refreshable {
    void refresh();
}
