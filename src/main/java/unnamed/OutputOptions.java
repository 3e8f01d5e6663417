/*
 * Shared keys for an output's target mode and its SizeSelector.
 */
package unnamed;

/**
 * Output option keys.
 */
public interface OutputOptions {
    OptionKey TARGET_MODE = new OptionKey("targetMode");
    OptionKey SIZE_SELECTOR = new OptionKey("sizeSelector");
}
