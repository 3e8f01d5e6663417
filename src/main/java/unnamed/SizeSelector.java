/*
 * Pairs the aspect and size rules; the default configuration stores one under
 * OutputOptions.SIZE_SELECTOR.
 */
package unnamed;

/**
 * Chooses an output size by its rules.
 */
public final class SizeSelector {
    public final AspectRule aspectRule;
    public final SizeRule sizeRule;

    public SizeSelector(AspectRule aspectRule, SizeRule sizeRule) {
        this.aspectRule = aspectRule;
        this.sizeRule = sizeRule;
    }
}
