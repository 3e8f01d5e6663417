/*
 * Size-rule type that each SizeSelector carries next to its AspectRule.
 */
package unnamed;

/**
 * Has one constant, DEFAULT.
 */
public enum SizeRule {
    DEFAULT;
}
