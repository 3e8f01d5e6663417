/*
 * Bundles many small deferred actions into one Runnable: mode chooses what run does, and target is
 * cast to the type that action needs, so a mode paired with the wrong target fails with
 * ClassCastException only when run executes. Most modes make one call or set one field on the
 * target. Larger ones open a camera depending on its lifecycle state, flush a locked batch,
 * release registry entries, send pause and stop lifecycle events, or load an emoji typeface and
 * report it to a callback. Any mode with no case of its own, negatives included, runs target as a
 * DeferredAction.
 */
package unnamed;

import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.provider.FontsContract.Columns;

import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class DispatchRunnable implements Runnable {
    /**
     * Set at construction and never changed; each value expects a target of one specific type.
     */
    public final int mode;
    public final Object target;

    public DispatchRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private final void doNothing() {
    }

    /**
     * Runs on the calling thread. It fetches the font, builds a Typeface and a metadata store from
     * the mapped font file, then hands the store to the loader's callback. Any Throwable from
     * these steps goes to onFailed instead, and cleanup runs after either path.
     */
    private final void loadTypefaceAndNotify() {
        final EmojiFontLoader loader = (EmojiFontLoader) this.target;
        // With no callback registered there is nothing to report to, so all work is skipped and
        // cleanup is not called.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            final FontFetchResult result = loader.fetchFonts();
            final int status = result.statusCode;
            if (status == Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                // briefly acquires and releases the lock
                synchronized (loader.lock) {}
            }
            // Any status but OK, font-unavailable included, becomes an exception that the catch
            // below reports through onFailed.
            if (status != Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            final EmojiMetadataStore store;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                final FontFetchResult[] results = new FontFetchResult[] { result };
                // The sections nest, and each inner finally ends its own section, so begin and end
                // calls stay paired even when a step throws.
                Trace.beginSection(TraceLabels.limit("TypefaceCompat.createFromFontInfo"));
                final Typeface typeface;
                try {
                    typeface = TypefaceHelper.builder.build(loader.context, results, 0);
                }
                finally {
                    Trace.endSection();
                }
                final MappedByteBuffer buffer = FileMapper.map(loader.context, result.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    store = new EmojiMetadataStore(typeface, MetadataParser.parse(buffer));
                }
                finally {
                    Trace.endSection();
                }
            }
            finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared during
            // loading; if it is null, the store is dropped.
            synchronized (loader.lock) {
                final LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(store);
                }
            }
            loader.cleanup();
            return;
        }
        catch (Throwable t) {
            synchronized (loader.lock) {
                final LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            loader.cleanup();
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DeferredRequest request = (DeferredRequest) this.target;
                // Completes with null at most once, because the completer is cleared afterwards
                // and a second run finds null.
                ResultCompleter completer = request.completer;

                if (completer != null) {
                    completer.complete(null);
                    request.completer = null;
                }
                return;
            }
            case 1:
                ((CameraDevice) this.target).close();
                return;
            case 2: {
                ReopenTask task = (ReopenTask) this.target;

                // A cancelled task does nothing; otherwise the camera's state is checked to be one
                // of the two reopening states before it is opened.
                if (!task.cancelled) {
                    Checks.checkState(null, task.stateCallback.camera.state == CameraLifecycleState.REOPENING
                            || task.stateCallback.camera.state == CameraLifecycleState.REOPENING_QUIRK);

                    boolean reopen = task.stateCallback.shouldReopen();
                    CameraController camera = task.stateCallback.camera;

                    // shouldReopen picks forceOpen over tryOpen; both are passed true.
                    if (reopen) {
                        camera.forceOpen(true);
                    } else {
                        camera.tryOpen(true);
                    }
                }
                return;
            }
            case 3: {
                Runnable runnable = (Runnable) this.target;
                // Raises this thread's priority to -3 before the wrapped task runs; the thread
                // keeps that priority after the task ends.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            }
            case 4:
                ((AvailabilityRelay) this.target).callback.onCameraAccessPrioritiesChanged();
                return;
            case 5: {
                PendingOpenTask task = (PendingOpenTask) this.target;

                // Only a camera still pending open, or opening after an error, is opened, so a run
                // after the state has moved on does nothing.
                if (task.camera.state == CameraLifecycleState.PENDING_OPEN || task.camera.state == CameraLifecycleState.OPENING_WITH_ERROR) {
                    task.camera.tryOpen(false);
                }
                return;
            }
            case 6: {
                CameraTask task = (CameraTask) this.target;

                // The session opens only while the owner is OPENED.
                if (((CameraController) task.owner).state == CameraLifecycleState.OPENED) {
                    ((CameraController) task.owner).openSession();
                }
                return;
            }
            case 7: {
                PendingBatch batch = (PendingBatch) this.target;

                // Dispatch and clear both happen under the batch lock. Clear sits in finally, so
                // items are dropped even when dispatch throws. An empty batch skips dispatch.
                synchronized (batch.lock) {
                    if (!batch.items.isEmpty()) {
                        try {
                            batch.dispatch(batch.items);
                        }
                        finally {
                            batch.items.clear();
                        }
                    }
                }
                return;
            }
            case 8:
                // A null element throws NullPointerException; each observer is passed to itself.
                for (SessionObserver observer : (LinkedHashSet<SessionObserver>) this.target) {
                    Objects.requireNonNull(observer);
                    observer.notifyClosed(observer);
                }
                return;
            case 9:
                ((ClosableResource) this.target).close();
                return;
            case 10: {
                BatchWorker worker = (BatchWorker) this.target;
                // The flag is set before process, so process already sees it on this call.
                worker.done = true;
                worker.process();
                return;
            }
            case 11: {
                ((CancellableFuture) this.target).cancel(true);
                return;
            }
            case 12: {
                QueueDrainer drainer = (QueueDrainer) this.target;
                // As in mode 10, the flag is set before drain runs.
                drainer.finished = true;
                drainer.drain();
                return;
            }
            case 13: {
                ListenerMap map = ((ConnectionRegistry) this.target).listeners;

                // A null map means there are no listeners to dispose.
                if (map != null) {
                    for (ListenerEntry entry : map.values()) {
                        entry.dispose();
                    }
                }
                return;
            }
            case 14:
                ((FontHost) ((FontTask) this.target).host).fontManager.prefetchDefaultFontManager();
                return;
            // Modes 15 and 16 break out of the switch, which ends run just as return does.
            case 15:
                break;
            case 16:
                loadTypefaceAndNotify();
                break;
            case 17: {
                ((ResultCompleter) this.target).complete(null);
                return;
            }
            case 18: {
                ((ScheduledFuture) this.target).cancel(true);
                return;
            }
            case 19: {
                CaptureController controller = (CaptureController) this.target;

                // Under the lock, clears the scheduled task and submits any request stored while
                // it waited, clearing that request first so it is sent only once.
                synchronized (controller.lock) {
                    controller.scheduledTask = null;
                    CaptureRequestSpec pendingRequest = controller.pendingRequest;
                    if (pendingRequest != null) {
                        controller.pendingRequest = null;
                        controller.submit(pendingRequest);
                    }
                }
                return;
            }
            case 20: {
                ClientConnection connection = (ClientConnection) this.target;
                connection.prepare();
                ConnectionRegistry registry = connection.registry;
                Set<ClientKey> keys = connection.keys;

                synchronized (registry.lock) {
                    // Releases the entry for each key in keys, or every entry when keys is null;
                    // keys with no entry are skipped.
                    for (Iterator<ClientKey> iterator = (keys == null ? registry.entries.keySet() : keys).iterator(); iterator.hasNext();) {
                        ClientKey key = iterator.next();
                        if (registry.entries.containsKey(key)) {
                            registry.release(registry.entries.get(key));
                        }
                    }
                }
                return;
            }
            case 21:
                ((ScheduledUpdater) this.target).scheduled = false;
                return;
            case 22:
                ((Switchable) this.target).setEnabled(false);
                return;
            case 23:
                ((Refreshable) this.target).refresh();
                return;
            case 24: {
                AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
                LifecycleRegistryHolder registry = tracker.registry;

                // ON_PAUSE is sent when resumedCount is 0. ON_STOP also needs startedCount at 0
                // and a pause already sent, so stop never comes first. With resumedCount 0 and
                // startedCount 1, only ON_PAUSE is sent.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.dispatch(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.dispatch(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 25: {
                ListenerMap map = ((ListenerOwner) this.target).listeners;

                if (map != null) {
                    for (ListenerEntry entry : map.values()) {
                        entry.dispose();
                    }
                }
                return;
            }
            default:
                ((DeferredAction) this.target).execute();
                return;
        }
    }
}
