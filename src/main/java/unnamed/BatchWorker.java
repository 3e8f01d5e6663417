/*
 * Work unit for mode 10, which sets done before calling process.
 */
package unnamed;

/**
 * Processes its work.
 */
public abstract class BatchWorker {
    public volatile boolean done;

    public abstract void process();
}
