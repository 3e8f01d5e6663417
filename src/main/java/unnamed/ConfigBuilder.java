/*
 * Pairs an int type code with an empty MutableOptions to be filled in.
 */
package unnamed;

/**
 * Collects the options of a configuration.
 */
public final class ConfigBuilder {
    public final int type;
    public final MutableOptions options = new MutableOptions();

    public ConfigBuilder(int type) {
        this.type = type;
    }
}
