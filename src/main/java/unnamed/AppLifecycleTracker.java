/*
 * Counts and sent flags that DispatchRunnable mode 24 turns into ON_PAUSE and ON_STOP events.
 */
package unnamed;

/**
 * Counts resumed and started activities.
 */
public final class AppLifecycleTracker {
    public final LifecycleRegistryHolder registry = new LifecycleRegistryHolder();
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent;
    public boolean stopSent;
}
