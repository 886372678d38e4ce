/*
 * Walks the app from its launcher like a user who only waits: it opens SplashActivity, prints the
 * visible texts of each screen, advances the main looper until that screen starts another, then
 * builds the next screen from that intent. The walk ends after five screens, when nothing is
 * started within the polling window, or when the intent names no component. With native graphics
 * each screen is also drawn into a bitmap and saved as a PNG.
 */
package com.fenlevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlevo.ui.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (mvn -Pstart test): runs the app from its launcher, SplashActivity, against the
 * server stand-in, follows the screens it opens as Android would, and prints each screen with its
 * visible texts. Where the machine renders (robolectric.graphicsMode=NATIVE) it writes a PNG of
 * each screen to target/screens/.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in on " + server.url());
        // visible() attaches the window so the decor view gets measured and laid out, which the
        // PNG step needs.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        for (int step = 0; step < 5 && screen != null; step++) {
            // The condition is always true, so this idles the main looper exactly once and
            // returns.
            waitUntil("the screen to settle", () -> true);
            show(screen);
            Intent next = null;
            // Up to 300 steps of 100 ms, 30 seconds of looper time, so delayed navigation such as
            // a splash timer gets its chance to fire.
            for (int i = 0; i < 300 && next == null; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
            }
            // An intent without a component, such as one aimed at a system settings screen, cannot
            // be built as an activity here, so the walk stops.
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Built from the started intent itself so its extras reach the next screen.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup().visible();
            screen = controller.get();
        }
    }

    private static void show(Activity screen) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        // Without native graphics, drawing produces no real pixels, so only the text line is
        // printed.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        View decor = screen.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so an unmeasured window is
        // skipped.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("PNG " + out);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text if any, else the hint in brackets, else nothing; whitespace-only
            // values are then dropped.
            String value = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!value.trim().isEmpty()) texts.add(value.trim());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
