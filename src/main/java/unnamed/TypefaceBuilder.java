/*
 * Opens the first result's uri, builds a typeface from its descriptor and applies the style. It
 * needs at least one result with a uri, and the descriptor is closed afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Makes a Typeface from the first result's file.
 */
public final class TypefaceBuilder {
    public Typeface build(Context context, FontFetchResult[] results, int style) throws IOException {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(results[0].uri, "r")) {
            return Typeface.create(new Typeface.Builder(file.getFileDescriptor()).build(), style);
        }
    }
}
