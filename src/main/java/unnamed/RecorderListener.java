/*
 * Contract for a component that attaches to and detaches from a Recording and reports an id for
 * one, takes configuration and a callback, and sets enabled state, mode, level, size and range.
 */
package unnamed;

public interface RecorderListener {
    void attach(final Recording recording);

    void configure(final RecorderConfig config, final ConfigExtras extras);

    void detach(final Recording recording);

    long getId(final Recording recording);

    boolean isActive();

    void setCallback(final RecorderCallback callback);

    void setEnabled(final boolean enabled);

    void setMode(final int mode);

    void setLevel(final int level);

    void setSize(final int width, final int height);

    void setRange(final int p0, final double p1, final double p2);
}
