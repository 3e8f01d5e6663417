/*
 * One shared TypefaceBuilder, created when this class is first used.
 */
package unnamed;

/**
 * Holds the typeface builder.
 */
public final class TypefaceHelper {
    public static final TypefaceBuilder builder = new TypefaceBuilder();
}
