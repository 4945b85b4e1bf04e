/*
 * A Robolectric run that opens MainActivity and follows each activity it starts in turn. It then
 * renders every opened screen to a PNG and prints the visible texts on it. Pages form a chain:
 * each round checks only the newest page's next started activity, so the walk stops at the first
 * page that starts nothing.
 */
package com.fensavan.messenger.launch.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensavan.messenger.launch.pro.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric as Android would: the launcher activity, then each page it opens.
 * Saves each screen to target/screen-<page>.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        List<Activity> shown = new ArrayList<>();
        shown.add(Robolectric.buildActivity(MainActivity.class).setup().get());
        Intent next;
        // Each round takes one started intent from the newest page and builds its class with that
        // same intent, so any extras reach the new page.
        while ((next = shadowOf(shown.get(shown.size() - 1)).getNextStartedActivity()) != null) {
            Class<? extends Activity> page = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown.add(Robolectric.buildActivity(page, next).setup().get());
        }
        // The short wait lets work on other threads post its results, and idle() then runs
        // everything queued on the main looper before drawing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity activity : shown) {
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so each screen is saved at the size
            // its window was given.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(activity.getClass().getSimpleName() + ", saved to " + file.getAbsolutePath() + ":");
            printTexts(root);
        }
    }

    public static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children, and empty
        // TextViews print nothing, so only texts a user could see are listed, depth-first in child
        // order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
