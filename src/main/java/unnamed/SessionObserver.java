/*
 * Observer that mode 8 notifies, passing the observer itself as the argument.
 */
package unnamed;

/**
 * Is told when a session closed.
 */
public interface SessionObserver {
    void notifyClosed(SessionObserver observer);
}
