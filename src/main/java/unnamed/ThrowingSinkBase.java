/*
 * Interface adding nothing to PairConsumer; ThrowingSink and ThrowingSinkSimple implement it.
 */
package unnamed;

public interface ThrowingSinkBase extends PairConsumer {
}
