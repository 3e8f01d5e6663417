/*
 * Listener disposed by modes 13 and 25 when its map is present.
 */
package unnamed;

/**
 * A listener that can be disposed of.
 */
public interface ListenerEntry {
    void dispose();
}
