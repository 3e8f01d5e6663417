/*
 * Shares a lock, the key-to-entry map and an optional listener map; release only closes the
 * resource and leaves the entry mapped.
 */
package unnamed;

import java.util.HashMap;

/**
 * Client entries by key, and listeners.
 */
public final class ConnectionRegistry {
    public final Object lock = new Object();
    public final HashMap<ClientKey, ClientEntry> entries = new HashMap<>();
    public ListenerMap listeners;

    public void release(ClientEntry entry) {
        entry.resource.close();
    }
}
