/*
 * Finds the Emji data map inside a font's meta table and copies its bytes out. The tag comparison
 * assumes big-endian ints, which is ByteBuffer's default order.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads the Emji data of a font's meta table.
 */
public final class MetadataParser {
    public static byte[] parse(ByteBuffer font) {
        // 16-byte table records follow a 12-byte header; 12-byte data maps follow meta's 16-byte header.
        int table = font.getInt(find(font, 12, font.getShort(4) & 0xFFFF, 16, "meta") + 8);
        int map = find(font, table + 16, font.getInt(table + 12), 12, "Emji");
        // Offsets count from the buffer's start: with meta at 28, a map offset of 28 and a length
        // of 3, bytes 56 to 58 are copied.
        byte[] data = new byte[font.getInt(map + 8)];
        // Moves the caller's buffer position, which ends just past the copied bytes.
        font.position(table + font.getInt(map + 4));
        font.get(data);
        return data;
    }

    private static int find(ByteBuffer font, int start, int count, int size, String tag) {
        int wanted = ByteBuffer.wrap(tag.getBytes()).getInt();
        for (int i = 0; i < count; i++) {
            if (font.getInt(start + i * size) == wanted) {
                return start + i * size;
            }
        }
        throw new IllegalArgumentException("The font has no " + tag + " data");
    }
}
