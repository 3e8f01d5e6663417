/*
 * Carries a host for mode 14, which prefetches a FontHost's default typeface.
 */
package unnamed;

/**
 * A font task on behalf of its host.
 */
public final class FontTask {
    public final Object host;

    public FontTask(Object host) {
        this.host = host;
    }
}
