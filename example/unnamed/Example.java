/*
 * Opens a camera and loads the emoji font under Robolectric, then prints what each produced. Both
 * go through DispatchRunnable modes: 5 for the camera and 16 for the font, with this class as the
 * LoadCallback.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.*;
import android.view.Surface;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * The README's example: the host's part under Robolectric, then the library as an app uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example implements LoadCallback {
    @Test
    public void main() throws Exception {
        // Registers the provider and writes emoji.ttf first, because the loader below queries the
        // "fonts" authority for that file.
        ProgramTest.fonts();
        List<Surface> outputs = List.of(new Surface(new SurfaceTexture(0)));
        CameraController camera = new CameraController(ProgramTest.cameras(), "0", new Handler(Looper.getMainLooper()), outputs);
        new DispatchRunnable(5, new PendingOpenTask(camera)).run();
        // Runs the main looper's due tasks, so callbacks that the open posted to the handler run
        // before the state is printed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("camera " + camera.state + ", session " + camera.session);
        FontProviderHelper provider = new FontProviderHelper("fonts", "emoji.ttf");
        new DispatchRunnable(16, new EmojiFontLoader(RuntimeEnvironment.getApplication(), provider, this)).run();
        BackoffPolicy policy = new BackoffPolicy(() -> true, 60000);
        // Prints a delay of 1000 ms and a timeout of 60000 ms, because an active source's first
        // delay is 1000 and the 60000 cap is below the 1800000 default.
        System.out.println("delay " + policy.getPollingDelay() + " ms, timeout " + policy.getTimeoutMs() + " ms");
    }

    public void onLoaded(EmojiMetadataStore store) {
        System.out.println("emoji font " + store.typeface + ", Emji data " + Arrays.toString(store.metadata));
    }

    public void onFailed(Throwable error) {
        System.out.println("emoji font failed: " + error);
    }
}
