/*
 * Maps a whole content uri read-only into memory through a file descriptor from the content
 * resolver.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Maps a file read-only; null where it can't be opened.
 */
public final class FileMapper {
    public static MappedByteBuffer map(Context context, Uri uri) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r");
                FileChannel channel = new FileInputStream(file.getFileDescriptor()).getChannel()) {
            // The descriptor and the channel close on return, but the mapping stays valid after
            // its channel closes.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        }
        catch (IOException e) {
            return null;
        }
    }
}
