/*
 * Builds one-entry maps from an annotation type to a TagSpec and collects them in a shared static
 * list. The list is copy-on-write, so it can be read while other threads register.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Field descriptors and their registry.
 */
public final class CodecUtil {
    public static final List<Map<Class<?>, TagSpec>> registry = new CopyOnWriteArrayList<>();

    public static Map<Class<?>, TagSpec> descriptorFor(Class<?> annotationType, TagSpec spec) {
        return Map.of(annotationType, spec);
    }

    public static void register(Map<Class<?>, TagSpec> descriptor) {
        registry.add(descriptor);
    }

    public static RuntimeException unsupportedValue(Object value) {
        // A null value is reported as null instead of a class name.
        return new IllegalArgumentException("Unsupported value type: " + (value == null ? null : value.getClass().getName()));
    }
}
