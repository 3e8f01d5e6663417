/*
 * Names the registry entries that DispatchRunnable mode 20 releases. Released entries stay in the
 * registry, and keys absent from it are skipped.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Releases its keys' entries; null keys mean all.
 */
public final class ClientConnection {
    public final ConnectionRegistry registry;
    public Set<ClientKey> keys;

    public ClientConnection(ConnectionRegistry registry, Set<ClientKey> keys) {
        this.registry = registry;
        this.keys = keys;
    }

    // A copy, so that the release walks a set nobody changes meanwhile.
    public void prepare() {
        if (keys != null) {
            keys = new HashSet<>(keys);
        }
    }
}
