/*
 * Aspect-rule type that each SizeSelector carries next to its SizeRule.
 */
package unnamed;

/**
 * Has one constant, DEFAULT.
 */
public enum AspectRule {
    DEFAULT;
}
