/*
 * Holds what DispatchRunnable mode 16 needs to load the emoji font: the context and provider used
 * by fetchFonts, and the callback told of the outcome.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the emoji font (mode 16).
 */
public final class EmojiFontLoader {
    public final Context context;
    public final FontProviderHelper fontProvider;
    public final Object lock = new Object();
    public LoadCallback callback;

    public EmojiFontLoader(Context context, FontProviderHelper fontProvider, LoadCallback callback) {
        this.context = context;
        this.fontProvider = fontProvider;
        this.callback = callback;
    }

    public FontFetchResult fetchFonts() {
        return fontProvider.fetch(context);
    }

    /**
     * Clears the callback under the lock; after mode 16 finishes, whether the load worked or
     * failed, ProgramTest expects it to be null.
     */
    public void cleanup() {
        synchronized (lock) {
            callback = null;
        }
    }
}
