/*
 * Plain HashMap of options; insert replaces any earlier value stored under the same key object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Options that can be set.
 */
public final class MutableOptions {
    public final Map<OptionKey, Object> values = new HashMap<>();

    public void insert(OptionKey key, Object value) {
        values.put(key, value);
    }
}
