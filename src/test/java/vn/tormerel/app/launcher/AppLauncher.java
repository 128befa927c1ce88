/*
 * Runs as a standalone program. It checks that MainActivity was built, starts the stub server,
 * then runs the nested Launch test with JUnitCore and exits 0 or 1 by its result. The optional
 * deep link reaches Launch through the launch.uri system property, since JUnitCore passes no
 * arguments to tests.
 */
package vn.tormerel.app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric (its host here): the real MyApplication from the manifest, then MainActivity
 * the way the launcher intent does, or with the deep-link URI given as the first argument. Writes the screen to
 * target/screen.png. Holds no app logic.
 */
public class AppLauncher {

    static final String MAIN_ACTIVITY = "vn.tormerel.app.MainActivity";

    public static void main(String[] args) throws Exception {
        try {
            Class.forName(MAIN_ACTIVITY);
        } catch (ClassNotFoundException e) {
            // Prints the first build-excludes.txt line for MainActivity's source as the reason, or
            // nothing if no line matches.
            String why = Files.readAllLines(Paths.get("build-excludes.txt")).stream()
                    .filter(l -> l.startsWith("vn/tormerel/app/MainActivity.kt")).findFirst().orElse("");
            System.err.println("MainActivity is not in the build yet (build-excludes.txt): " + why);
            System.exit(1);
        }
        // Started before the activity so the app's requests at start-up are answered.
        stubs.server.StubServer.start();
        if (args.length > 0) System.setProperty("launch.uri", args[0]);
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode draws real pixels, so the captured image shows what the views render.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        @SuppressWarnings("unchecked")
        public void launch() throws Exception {
            String uri = System.getProperty("launch.uri");
            Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("vn.vimap.map", MAIN_ACTIVITY);
            // setup() takes the activity through create, start, resume and visible, like a
            // launcher start.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, intent).setup();
            // singleTask: a deep link reaches the running MainActivity through onNewIntent
            if (uri != null) controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            Activity activity = controller.get();
            // Runs posted main-looper work so the layout is done before drawing.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            // Sized to the decor view, so the image covers the whole window.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality value of 100 has no effect; try-with-resources
                // closes the file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + activity.getClass().getName() + "; screen written to target/screen.png");
        }
    }
}
