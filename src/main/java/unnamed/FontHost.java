/*
 * Owns a FontManager, which mode 14 prefetches through a FontTask.
 */
package unnamed;

/**
 * Hosts the font manager.
 */
public final class FontHost {
    public final FontManager fontManager = new FontManager();
}
