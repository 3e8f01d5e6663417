/*
 * The id is the file's index in the folder listing, which query and openFile both use; only the
 * first selection argument is read, a name that is not found gives an empty cursor, and insert,
 * update and delete change nothing.
 */
package unnamed;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract.Columns;

import java.io.*;
import java.util.Arrays;

/**
 * Stand-in for the font provider, another app: answers a font query, the name of a file in the
 * app's files/fonts folder, with that file's id, and opens the file read-only by that id.
 */
public final class FontProviderStub extends ContentProvider {
    private File folder() {
        return new File(getContext().getFilesDir(), "fonts");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] { Columns._ID, Columns.RESULT_CODE });
        int id = Arrays.asList(folder().list()).indexOf(selectionArgs[0]);
        if (id >= 0) {
            cursor.addRow(new Object[] { id, Columns.RESULT_CODE_OK });
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(folder(), folder().list()[(int) ContentUris.parseId(uri)]),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
