/*
 * Order matters in the single test: the server starts before the activity so its first requests
 * can be answered. The screen is drawn and its texts printed only after five seconds of looper
 * idling have let it load.
 */
package com.evvevel.platform;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host part (README): starts the stand-in server, opens the manifest's
 * launcher activity in Robolectric, lets it load, writes what it shows to target/screen.png and
 * prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Matches the first activity whose android:name comes first in its tag, starts with "."
        // and is followed at once by an intent-filter opening with the MAIN action. The captured
        // relative name is appended to the package to form the class name.
        Matcher m = Pattern.compile("<activity android:name=\"(\\.[\\w.]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"").matcher(manifest);
        // The find result is not checked; with no match, m.group throws IllegalStateException.
        m.find();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName("com.evvevel.platform" + m.group(1));
        // setup runs the activity through creation, start and resume, so it is showing when the
        // loop begins.
        Activity activity = Robolectric.buildActivity(launcher, new Intent(RuntimeEnvironment.getApplication(), launcher)).setup().get();
        long until = System.currentTimeMillis() + 5000;
        // Idles the main looper every 50 ms for five seconds, so posted work and server replies
        // are handled before drawing.
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, since createBitmap rejects a zero width or height,
        // as from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + launcher.getSimpleName() + " -> " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View v) {
        // Only shown TextViews count, which includes buttons and edit fields. Text is printed when
        // present, otherwise the hint in parentheses; a view with neither is skipped.
        if (v instanceof TextView && v.isShown()) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t.length() > 0 || hint != null) {
                System.out.println("  " + v.getClass().getSimpleName() + ": " + (t.length() > 0 ? t : "(" + hint + ")"));
            }
        }
        // Depth-first in child order, so the output follows the view tree from top to bottom.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
