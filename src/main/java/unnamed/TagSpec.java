/*
 * Tag number and encoding that CodecUtil maps from an annotation type.
 */
package unnamed;

/**
 * A field's tag and number encoding.
 */
public final class TagSpec {
    public final int tag;
    public final NumberEncoding encoding;

    public TagSpec(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
