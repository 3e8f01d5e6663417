package unnamed;

/**
 * Every Recording-taking method works on the recording passed in; implementations define the other
 * parameters.
 */
public interface RecorderListener {
    void attach(final Recording p0);

    void configure(final RecorderConfig p0, final ConfigExtras p1);

    void detach(final Recording p0);

    long getId(final Recording p0);

    boolean isActive();

    void setCallback(final RecorderCallback p0);

    void setEnabled(final boolean p0);

    void setMode(final int p0);

    void setLevel(final int p0);

    void setSize(final int p0, final int p1);

    void setRange(final int p0, final double p1, final double p2);
}
