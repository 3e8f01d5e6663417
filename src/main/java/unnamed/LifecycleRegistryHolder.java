/*
 * Records the latest event before telling each observer in order. The copy-on-write list lets
 * observers be added while a dispatch is iterating.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Keeps the current lifecycle event and hands it to observers.
 */
public final class LifecycleRegistryHolder {
    public final List<Consumer<LifecycleEvent>> observers = new CopyOnWriteArrayList<>();
    public LifecycleEvent current;

    public void dispatch(LifecycleEvent event) {
        current = event;
        observers.forEach(observer -> observer.accept(event));
    }
}
