/*
 * Shared sink whose accept rejects every value by throwing the exception that
 * CodecUtil.unsupportedValue builds. Loading the class first registers tag descriptors numbered 1
 * and 2 with CodecUtil.
 */
package unnamed;

public final class ThrowingSink implements ThrowingSinkBase {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        CodecUtil.register(CodecUtil.descriptorFor(TagAnnotation.class, new TagSpec(1, NumberEncoding.DEFAULT)));

        CodecUtil.register(CodecUtil.descriptorFor(TagAnnotation.class, new TagSpec(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw CodecUtil.unsupportedValue(value);
    }
}
