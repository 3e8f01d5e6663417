/*
 * Keys for a use case's priority option and its enabled flag.
 */
package unnamed;

/**
 * A use case's option keys.
 */
public interface UseCaseOptions {
    OptionKey PRIORITY = new OptionKey("priority");
    OptionKey ENABLED_FLAG = new OptionKey("enabled");
}
