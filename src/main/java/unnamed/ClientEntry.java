/*
 * Pairs a client with the resource that ConnectionRegistry.release closes.
 */
package unnamed;

/**
 * A client's entry, holding its resource.
 */
public final class ClientEntry {
    public final ClosableResource resource;

    public ClientEntry(ClosableResource resource) {
        this.resource = resource;
    }
}
