/*
 * Builds one shared default configuration when the class loads. The builder's mutable option
 * bundle is filled with priority, target mode, a size selector built from default aspect and size
 * rules, an enabled flag and a default range, then frozen into defaultConfig.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final UseCaseDefaults defaultConfig;

    static {
        AspectRule aspectRule = AspectRule.DEFAULT;
        SizeRule sizeRule = SizeRule.DEFAULT;
        SizeSelector selector = new SizeSelector(aspectRule, sizeRule);
        ConfigBuilder builder = new ConfigBuilder(1);

        MutableOptions bundle = builder.options;
        bundle.insert(UseCaseOptions.PRIORITY, 2);
        bundle.insert(OutputOptions.TARGET_MODE, 0);
        bundle.insert(OutputOptions.SIZE_SELECTOR, selector);
        bundle.insert(UseCaseOptions.ENABLED_FLAG, Boolean.TRUE);
        bundle.insert(InputOptions.RANGE, RangeSpec.DEFAULT);

        defaultConfig = new UseCaseDefaults(FrozenOptions.copyOf(bundle));
    }
}
