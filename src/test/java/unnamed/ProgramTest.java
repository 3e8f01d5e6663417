/*
 * Checks the library under Robolectric. Each test builds objects, runs a DispatchRunnable mode on
 * them or calls them directly, and asserts what changed. Static helpers set up the host side: a
 * camera "0" in the shadow CameraManager, a provider registered under the fonts authority, and
 * small font files built in memory. Time follows Robolectric's clock, which the idle helper and
 * SystemClock.sleep advance.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CameraLifecycleState.*;
import static unnamed.LifecycleEvent.*;

import android.graphics.*;
import android.hardware.camera2.CameraManager;
import android.os.*;
import android.view.Surface;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ProgramTest implements LoadCallback {
    /**
     * Collects callback outputs in order; JUnit makes a fresh instance for each test method, so
     * each test starts with this list empty.
     */
    final List<Object> seen = new ArrayList<>();

    /**
     * Calls run directly rather than posting it, so a mode's own work is done before this returns;
     * anything it posts to a handler waits for idle.
     */
    static void run(int mode, Object target) {
        new DispatchRunnable(mode, target).run();
    }

    /**
     * Runs main-looper tasks due within the next second of the clock, which covers the 500 ms
     * reopen delay.
     */
    static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The host's part: a camera "0" in Robolectric's CameraManager. */
    static CameraManager cameras() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return manager;
    }

    static CameraController camera() {
        return new CameraController(cameras(), "0", new Handler(Looper.getMainLooper()), List.of(new Surface(new SurfaceTexture(0))));
    }

    /** The host's part: registers the font provider stand-in and gives it emoji.ttf, with Emji data 1, 2, 3. */
    static File fonts() throws IOException {
        // Registers the provider class under the fonts authority, so that
        // FontProviderHelper("fonts", ...) queries reach it.
        Robolectric.setupContentProvider(FontProviderStub.class, "fonts");
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts");
        folder.mkdirs();
        Files.write(new File(folder, "emoji.ttf").toPath(), font("Emji"));
        return folder;
    }

    /**
     * Builds a 59-byte font whose header lists one table, meta at offset 28; meta holds one data
     * map with the given tag, offset 28 and length 3, so MetadataParser copies bytes 56 to 58,
     * which are 1, 2 and 3.
     */
    static byte[] font(String tag) {
        return ByteBuffer.allocate(59).putInt(0x10000).putInt(1 << 16).putInt(0).put("meta".getBytes()).putInt(0).putInt(28)
                .putInt(31).putInt(1).putInt(0).putInt(0).putInt(1).put(tag.getBytes()).putInt(28).putInt(3).put(new byte[] { 1, 2, 3 })
                .array();
    }

    @Test
    public void pollingDelayGrowsFromTheFirstActiveCall() {
        boolean[] active = { false };
        BackoffPolicy policy = new BackoffPolicy(() -> active[0], 0);
        // While the source is inactive, the delay is 700 ms.
        assertEquals(700, policy.getPollingDelay());
        // Advances the Robolectric clock by 400000 ms; because the later delays still start at
        // 1000, growth is measured from the first active call, not from construction.
        SystemClock.sleep(400000);
        active[0] = true;
        // Each pair is extra sleep and then the expected delay: 1000 at 0 and at 120000 ms in,
        // 2000 at 120001, and 4000 at 300001.
        for (int[] step : new int[][] { { 0, 1000 }, { 120000, 1000 }, { 1, 2000 }, { 180000, 4000 } }) {
            SystemClock.sleep(step[0]);
            assertEquals(step[1], policy.getPollingDelay());
        }
    }

    @Test
    public void timeoutIsCapped() {
        // Caps that are zero, negative or above the defaults are ignored, giving 10000 ms inactive
        // and 1800000 ms active; smaller positive caps win, as 5 and 20000 show.
        for (long cap : new long[] { 0, -1, 3000000000L }) {
            assertEquals(10000, new BackoffPolicy(() -> false, cap).getTimeoutMs());
            assertEquals(1800000, new BackoffPolicy(() -> true, cap).getTimeoutMs());
        }
        assertEquals(5, new BackoffPolicy(() -> false, 5).getTimeoutMs());
        assertEquals(20000, new BackoffPolicy(() -> true, 20000).getTimeoutMs());
    }

    @Test
    public void cameraEventsReachTheHoldersCallback() {
        CameraController camera = camera();
        camera.tryOpen(false);
        idle();
        CameraCallbackHolder holder = new CameraCallbackHolder(camera.stateCallback);
        // CameraStateDispatcher codes 0, 7 and 1 are expected to leave the camera CLOSED, OPENED
        // and REOPENING in turn.
        for (int i : new int[] { 0, 7, 1 }) {
            new CameraStateDispatcher(holder, camera.device, i).run();
            seen.add(camera.state);
        }
        assertEquals(List.of(CLOSED, OPENED, REOPENING), seen);
    }

    @Test
    public void defaultConfigIsFixed() {
        Map<OptionKey, Object> values = DefaultConfigHolder.defaultConfig.options.values;
        // The selector instance is fetched first, because OptionKey and SizeSelector compare by
        // identity, so the expected map must hold this very object.
        SizeSelector selector = (SizeSelector) values.get(OutputOptions.SIZE_SELECTOR);
        assertEquals(Map.of(UseCaseOptions.PRIORITY, 2, OutputOptions.TARGET_MODE, 0, OutputOptions.SIZE_SELECTOR, selector,
                UseCaseOptions.ENABLED_FLAG, true, InputOptions.RANGE, RangeSpec.DEFAULT), values);
        // FrozenOptions holds a Map.copyOf copy, so mutating it throws.
        assertThrows(UnsupportedOperationException.class, () -> values.clear());
    }

    @Test
    public void sinksRejectEveryValueAndRegisterTheirTags() {
        // Only descriptors added during this test are read, since the static registry may already
        // hold earlier entries.
        int before = CodecUtil.registry.size();
        // The error message must name the rejected value's class.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ThrowingSinkSimple.INSTANCE.accept(1, null))
                .getMessage().contains("java.lang.Integer"));
        assertThrows(IllegalArgumentException.class, () -> ThrowingSink.INSTANCE.accept("v", null));
        CodecUtil.registry.subList(before, CodecUtil.registry.size()).forEach(d -> seen.add(d.get(TagAnnotation.class).tag));
        assertEquals(List.of(1, 1, 2), seen);
    }

    @Test
    public void cameraOpensReopensAndCaptures() {
        CameraController camera = camera();
        // Forced to OPENING, to show that mode 5 leaves a camera in that state unchanged.
        camera.state = OPENING;
        run(5, new PendingOpenTask(camera));
        assertEquals(OPENING, camera.state);
        camera.state = PENDING_OPEN;
        run(5, new PendingOpenTask(camera));
        // Lets the posted open callbacks run; the test expects a configured session afterwards.
        idle();
        assertNotNull(camera.session);
        CaptureController capture = new CaptureController(camera);
        capture.pendingRequest = new CaptureRequestSpec(1);
        // Mode 19 is expected to consume the pending request, leaving the field null.
        run(19, capture);
        assertNull(capture.pendingRequest);

        // The disconnect reports error 0, which is reopenable, so idling past the 500 ms delay
        // brings the camera back to OPENED.
        shadowOf(camera.manager).triggerDisconnect();
        idle();
        assertEquals(OPENED, camera.state);
        ReopenTask task = new ReopenTask(camera.stateCallback);
        // With the camera OPENED, an uncancelled reopen task is expected to throw
        // IllegalStateException; once cancelled, the same task runs without throwing.
        assertThrows(IllegalStateException.class, () -> run(2, task));
        task.cancelled = true;
        run(2, task);
        // Error 1 equals ERROR_CAMERA_IN_USE, so shouldReopen is false; with the camera also
        // removed, the test expects PENDING_OPEN after idling.
        camera.stateCallback.onError(camera.device, 1);
        shadowOf(camera.manager).removeCamera("0");
        idle();
        assertEquals(PENDING_OPEN, camera.state);
        // The removed id makes openCamera throw, and forceOpen turns that into OPENING_WITH_ERROR.
        camera.forceOpen(false);
        assertEquals(OPENING_WITH_ERROR, camera.state);
    }

    @Test
    public void emojiFontLoadsOrFails() throws Exception {
        File folder = fonts();
        Files.write(new File(folder, "plain.ttf").toPath(), font("Xxxx"));
        Files.createSymbolicLink(new File(folder, "gone.ttf").toPath(), new File(folder, "none").toPath());
        EmojiMetadataStore store = (EmojiMetadataStore) load("emoji.ttf");
        // Under Robolectric, the typeface built from the file compares equal to Typeface.DEFAULT.
        assertEquals(Typeface.DEFAULT, store.typeface);
        assertArrayEquals(new byte[] { 1, 2, 3 }, store.metadata);
        // missing.ttf has no file, plain.ttf has no Emji map and gone.ttf is a dangling link; each
        // must end in onFailed.
        for (String name : new String[] { "missing.ttf", "plain.ttf", "gone.ttf" }) {
            assertTrue(load(name) instanceof Throwable);
        }
    }

    Object load(String name) {
        EmojiFontLoader loader = new EmojiFontLoader(RuntimeEnvironment.getApplication(), new FontProviderHelper("fonts", name), this);
        run(16, loader);
        // Whether the load worked or failed, cleanup must have run and no Trace section may be
        // left open.
        assertNull(loader.callback);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        // Returns the single outcome the callback recorded, either a store or a Throwable.
        return seen.remove(0);
    }

    public void onLoaded(EmojiMetadataStore store) {
        seen.add(store);
    }

    public void onFailed(Throwable error) {
        seen.add(error);
    }

    @Test
    public void eachOtherModeRunsItsJob() {
        CancellableFuture<Object> byRequest = new CancellableFuture<>(), byCompleter = new CancellableFuture<>();
        CancellableFuture<Object> cancelled = new CancellableFuture<>();
        DeferredRequest request = new DeferredRequest(new ResultCompleter(byRequest));
        // Mode 0 completes through the request's completer and then drops it, mode 17 completes
        // directly, and mode 11 cancels.
        run(0, request);
        run(17, new ResultCompleter(byCompleter));
        run(11, cancelled);
        assertTrue(byRequest.isDone() && request.completer == null && byCompleter.isDone() && cancelled.isCancelled());
        // Mode 3 runs the Runnable, which records the thread priority it sees, -3.
        run(3, (Runnable) () -> seen.add(android.os.Process.getThreadPriority(0)));
        run(4, new AvailabilityRelay(new CameraManager.AvailabilityCallback() {
            public void onCameraAccessPrioritiesChanged() {
                seen.add(4);
            }
        }));
        // dispatch records the items and then throws; the second run adds nothing, showing that
        // the items were removed before the failing dispatch.
        PendingBatch batch = new PendingBatch() {
            public void dispatch(List<Object> items) {
                seen.addAll(items);
                throw new IllegalStateException();
            }
        };
        batch.items.add(7);
        assertThrows(IllegalStateException.class, () -> run(7, batch));
        run(7, batch);
        // Mode 8 notifies each observer in the set, passing the observer itself.
        SessionObserver observer = seen::add;
        run(8, new LinkedHashSet<>(List.of(observer)));
        run(9, (ClosableResource) () -> seen.add(9));
        // done and finished are read inside the callbacks, so true shows that the flags are set
        // before process and drain run.
        run(10, new BatchWorker() {
            public void process() {
                seen.add(done);
            }
        });
        run(12, new QueueDrainer() {
            public void drain() {
                seen.add(finished);
            }
        });
        // A null target is accepted and records nothing.
        run(15, null);
        run(22, (Switchable) seen::add);
        run(23, (Refreshable) () -> seen.add(23));
        run(99, (DeferredAction) () -> seen.add(99));
        assertEquals(List.of(-3, 4, 7, observer, 9, true, true, false, 23, 99), seen);

        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        ScheduledFuture<?> scheduled = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Mode 18 cancels the future due in an hour; the executor is then shut down so that its
        // thread does not linger.
        run(18, scheduled);
        executor.shutdown();
        FontHost host = new FontHost();
        run(14, new FontTask(host));
        ScheduledUpdater updater = new ScheduledUpdater();
        updater.scheduled = true;
        run(21, updater);
        // Mode 14 filled the host's default typeface, and mode 21 cleared the flag.
        assertTrue(scheduled.isCancelled() && host.fontManager.defaultTypeface == Typeface.DEFAULT && !updater.scheduled);
        seen.clear();
        ConnectionRegistry registry = new ConnectionRegistry();
        ListenerOwner owner = new ListenerOwner();
        // Modes 13 and 25 skip a null listener map without error.
        run(13, registry);
        run(25, owner);
        // Both share one map, so its single listener is disposed twice and records 0 twice.
        registry.listeners = owner.listeners = new ListenerMap();
        registry.listeners.put(1, () -> seen.add(0));
        run(13, registry);
        run(25, owner);
        ClientKey a = new ClientKey();
        registry.entries.put(a, new ClientEntry(() -> seen.add(1)));
        registry.entries.put(new ClientKey(), new ClientEntry(() -> seen.add(2)));
        // Key a is released and the unknown key is skipped; null keys then release every entry,
        // including a again, which gives 1, 1 and 2.
        run(20, new ClientConnection(registry, Set.of(a, new ClientKey())));
        run(20, new ClientConnection(registry, null));
        // Sorted, because HashMap and Set.of iteration order is unspecified.
        seen.sort(null);
        assertEquals(List.of(0, 0, 1, 1, 2), seen);

        AppLifecycleTracker tracker = new AppLifecycleTracker();
        tracker.registry.observers.add(seen::add);
        // The three runs go from both counts at 1, to only started, to none; five earlier values
        // come first, so the events are checked from index 5.
        tracker.resumedCount = tracker.startedCount = 1;
        run(24, tracker);
        tracker.resumedCount = 0;
        run(24, tracker);
        tracker.startedCount = 0;
        run(24, tracker);
        assertEquals(List.of(ON_PAUSE, ON_PAUSE, ON_STOP), seen.subList(5, 8));
    }
}
