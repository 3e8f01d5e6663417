/*
 * Key for the input range option; lookups match by identity, since OptionKey does not override
 * equals.
 */
package unnamed;

/**
 * Input option keys.
 */
public interface InputOptions {
    OptionKey RANGE = new OptionKey("range");
}
