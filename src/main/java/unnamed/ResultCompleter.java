/*
 * Completes its future with a result; a future that is already done, including a cancelled one,
 * stays unchanged.
 */
package unnamed;

/**
 * Completes its future.
 */
public final class ResultCompleter {
    public final CancellableFuture<Object> future;

    public ResultCompleter(CancellableFuture<Object> future) {
        this.future = future;
    }

    public void complete(Object result) {
        future.complete(result);
    }
}
