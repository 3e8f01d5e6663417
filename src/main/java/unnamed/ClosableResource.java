/*
 * Single close hook, called both by mode 9 and by ConnectionRegistry.release.
 */
package unnamed;

/**
 * A resource to close.
 */
public interface ClosableResource {
    void close();
}
