/*
 * Flag that mode 21 clears; volatile, so other threads see the change.
 */
package unnamed;

/**
 * Whether an update is scheduled.
 */
public final class ScheduledUpdater {
    public volatile boolean scheduled;
}
