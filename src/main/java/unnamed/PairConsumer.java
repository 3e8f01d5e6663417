/*
 * Two-argument callback that receives a value together with its context object.
 */
package unnamed;

/**
 * Takes a value with its context.
 */
public interface PairConsumer {
    void accept(Object value, Object context);
}
