/*
 * Immutable snapshot of a MutableOptions made through Map.copyOf. Writes throw
 * UnsupportedOperationException, and null keys or values are rejected.
 */
package unnamed;

import java.util.Map;

/**
 * Options that can't change.
 */
public final class FrozenOptions {
    public final Map<OptionKey, Object> values;

    private FrozenOptions(Map<OptionKey, Object> values) {
        this.values = values;
    }

    public static FrozenOptions copyOf(MutableOptions options) {
        return new FrozenOptions(Map.copyOf(options.values));
    }
}
