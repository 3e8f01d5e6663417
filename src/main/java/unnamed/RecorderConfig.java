package unnamed;

/**
 * A recorder's configuration.
 */
public class RecorderConfig {
}
