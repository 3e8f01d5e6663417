/*
 * Result of a successful emoji font load: the typeface, plus the raw bytes copied from the font's
 * Emji data map.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The emoji typeface and its Emji metadata.
 */
public final class EmojiMetadataStore {
    public final Typeface typeface;
    public final byte[] metadata;

    public EmojiMetadataStore(Typeface typeface, byte[] metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
