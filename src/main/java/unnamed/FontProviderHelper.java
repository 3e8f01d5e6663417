/*
 * Looks up a font by query string in a content provider addressed by its authority. It returns the
 * first row's result code and a uri for that row's file.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract.Columns;

/**
 * Queries a font provider for a font.
 */
public final class FontProviderHelper {
    public final String authority;
    public final String query;

    public FontProviderHelper(String authority, String query) {
        this.authority = authority;
        this.query = query;
    }

    public FontFetchResult fetch(Context context) {
        Uri uri = Uri.parse("content://" + authority);
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] { Columns._ID, Columns.RESULT_CODE },
                "query = ?", new String[] { query }, null)) {
            // A null cursor or an empty result both map to RESULT_CODE_FONT_NOT_FOUND, with no
            // uri.
            if (cursor == null || !cursor.moveToFirst()) {
                return new FontFetchResult(Columns.RESULT_CODE_FONT_NOT_FOUND, null);
            }
            return new FontFetchResult(cursor.getInt(1), ContentUris.withAppendedId(Uri.withAppendedPath(uri, "file"), cursor.getLong(0)));
        }
    }
}
