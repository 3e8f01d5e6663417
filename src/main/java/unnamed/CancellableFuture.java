package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A future that can be cancelled.
 */
public final class CancellableFuture<T> extends CompletableFuture<T> {
}
