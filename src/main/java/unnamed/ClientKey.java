package unnamed;

/**
 * An identity key of a client.
 */
public final class ClientKey {
}
