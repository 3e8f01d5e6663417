/*
 * Loads the normal-style default typeface on first call; later calls keep the one already loaded.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Keeps the default typeface once loaded.
 */
public final class FontManager {
    public Typeface defaultTypeface;

    public void prefetchDefaultFontManager() {
        if (defaultTypeface == null) {
            defaultTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
    }
}
