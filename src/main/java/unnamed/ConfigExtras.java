package unnamed;

/**
 * Extras of a RecorderConfig.
 */
public class ConfigExtras {
}
