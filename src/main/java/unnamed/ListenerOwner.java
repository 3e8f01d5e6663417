/*
 * Holds an optional listener map that mode 25 disposes; a null map is skipped.
 */
package unnamed;

/**
 * Owns listeners; null means none.
 */
public final class ListenerOwner {
    public ListenerMap listeners;
}
