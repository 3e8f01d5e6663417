/*
 * Work unit for mode 12, which sets finished before calling drain.
 */
package unnamed;

/**
 * Drains its queue.
 */
public abstract class QueueDrainer {
    public volatile boolean finished;

    public abstract void drain();
}
