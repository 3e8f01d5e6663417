package unnamed;

/**
 * Marks a tag spec.
 */
public @interface TagAnnotation {
}
