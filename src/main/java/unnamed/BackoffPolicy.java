/*
 * Gives a polling delay and a timeout that depend on whether the source reports active. While
 * active, the delay grows from 1000 to 2000 to 4000 ms with time since the first active poll. The
 * timeout is 10000 ms when inactive and 1800000 ms when active, lowered to cap when cap is
 * positive.
 */
package unnamed;

import android.os.SystemClock;

public final class BackoffPolicy {
    public final long cap;
    public long firstCallTime;
    public final StateSource source;

    public BackoffPolicy(final StateSource source, final long cap) {
        this.source = source;
        this.firstCallTime = -1L;
        this.cap = cap;
    }

    public final int getPollingDelay() {
        if (!this.source.isActive()) {
            return 700;
        }
        final long uptimeMillis = SystemClock.uptimeMillis();
        // The start time is set on the first active poll and never reset, so a poll 150000 ms
        // later falls past 120000 and gets 2000.
        if (this.firstCallTime == -1L) {
            this.firstCallTime = uptimeMillis;
        }
        final long elapsed = uptimeMillis - this.firstCallTime;
        if (elapsed <= 120000L) {
            return 1000;
        }
        if (elapsed <= 300000L) {
            return 2000;
        }
        return 4000;
    }

    public final int getTimeoutMs() {
        if (!this.source.isActive()) {
            // A cap of 0 or below means no cap.
            if (this.cap > 0L) {
                return (int) Math.min(this.cap, 10000);
            }
            return 10000;
        }
        else {
            if (this.cap > 0L) {
                return (int) Math.min(this.cap, 1800000);
            }
            return 1800000;
        }
    }
}
