/*
 * Receives an emoji font load's outcome: either the metadata store or the error.
 */
package unnamed;

/**
 * Hears how an emoji font load ended.
 */
public interface LoadCallback {
    void onLoaded(EmojiMetadataStore store);

    void onFailed(Throwable error);
}
