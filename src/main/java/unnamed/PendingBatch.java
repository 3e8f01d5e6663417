/*
 * Mode 7 takes the items out before calling dispatch, so a dispatch that throws does not resend
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Items dispatched together under the lock.
 */
public abstract class PendingBatch {
    public final Object lock = new Object();
    public final List<Object> items = new ArrayList<>();

    public abstract void dispatch(List<Object> items);
}
