/*
 * Rejects every value, like ThrowingSink, but loading this class registers only the tag descriptor
 * numbered 1.
 */
package unnamed;

public final class ThrowingSinkSimple implements ThrowingSinkBase {
    public static final ThrowingSinkSimple INSTANCE = new ThrowingSinkSimple();

    static {
        CodecUtil.register(CodecUtil.descriptorFor(TagAnnotation.class, new TagSpec(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Always throws, so this method never returns normally.
        throw CodecUtil.unsupportedValue(value);
    }
}
