/*
 * Work run through execute; DispatchRunnable mode 99 calls it.
 */
package unnamed;

/**
 * Work put off until executed.
 */
public interface DeferredAction {
    void execute();
}
