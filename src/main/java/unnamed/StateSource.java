/*
 * Activity flag that BackoffPolicy reads to choose its polling delay and timeout.
 */
package unnamed;

/**
 * Tells whether it is active.
 */
public interface StateSource {
    boolean isActive();
}
