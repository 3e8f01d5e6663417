/*
 * Encoding choice that each TagSpec carries next to its tag number.
 */
package unnamed;

/**
 * Has one constant, DEFAULT.
 */
public enum NumberEncoding {
    DEFAULT;
}
