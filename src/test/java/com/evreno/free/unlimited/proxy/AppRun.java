/*
 * Starts the local backend on a free port, points the app's channel at it through a system
 * property, and then builds HomeActivity. It waits for the server-list worker's first run and
 * pumps the main looper so the results reach the views. It then prints the status, server and
 * terms texts plus the repository's server count, and renders the decor view into a PNG. The
 * backend is stopped in finally, whatever fails.
 */
package com.evreno.free.unlimited.proxy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import backend.BackendServer;

import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import network.ChannelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test (surefire's default names skip it): runs the backend stand-in on this machine with
 * stubs/backend/servers.json, starts the app's HomeActivity under Robolectric as a new user would, prints what the home
 * screen shows and saves it as target/screenshots/home.png.  Run: mvn -B test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0, new File("stubs/backend/servers.json"));
        // Set before the activity is built, so calls made during its start already go to this
        // port.
        System.setProperty(ChannelFactory.BACKEND_ADDRESS, "localhost:" + backend.port());
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Waits up to 20 s; the result is not checked, so a late worker still lets the run
            // print what it has.
            WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                    .awaitFirstRun("my_server_list_worker_id", 20000);
            // About one second of 20 ms sleeps, idling the main looper after each so that results
            // posted from background threads are applied.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int id : new int[]{R.id.statusText, R.id.serverNameText, R.id.termsText}) {
                System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                        + ((TextView) activity.findViewById(id)).getText());
            }
            System.out.println("servers from the backend: " + data.ServerRepository.servers.size());
            View root = activity.getWindow().getDecorView();
            // Sized from the laid-out decor view; 360x640 dp at xhdpi (2x) gives 720x1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/home.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
