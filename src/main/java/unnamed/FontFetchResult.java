/*
 * A provider's answer: the result code read from the cursor, and the font file's uri, which is
 * null when nothing matched.
 */
package unnamed;

import android.net.Uri;

/**
 * A font provider's answer: status 0 when found, and the file's uri.
 */
public final class FontFetchResult {
    public final int statusCode;
    public final Uri uri;

    public FontFetchResult(int statusCode, Uri uri) {
        this.statusCode = statusCode;
        this.uri = uri;
    }
}
