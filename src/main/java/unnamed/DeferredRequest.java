/*
 * Holds a completer that mode 0 uses once and then sets to null.
 */
package unnamed;

/**
 * A request completed once.
 */
public final class DeferredRequest {
    public ResultCompleter completer;

    public DeferredRequest(ResultCompleter completer) {
        this.completer = completer;
    }
}
