/*
 * Wraps the frozen default options that a use case starts from.
 */
package unnamed;

/**
 * A use case's default options.
 */
public final class UseCaseDefaults {
    public final FrozenOptions options;

    public UseCaseDefaults(FrozenOptions options) {
        this.options = options;
    }
}
