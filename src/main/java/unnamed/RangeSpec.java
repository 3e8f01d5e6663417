/*
 * Range value that the default configuration stores under InputOptions.RANGE.
 */
package unnamed;

/**
 * Has one constant, DEFAULT.
 */
public enum RangeSpec {
    DEFAULT;
}
