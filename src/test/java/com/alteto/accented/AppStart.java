/*
 * Follows the app from the splash activity to the screen where it settles, then records that
 * screen. It builds each activity the previous one started until none starts another, idling the
 * main looper after each so posted work runs. For the final activity it prints the fragment tree
 * and the visible texts, lays out the decor view on a 1080×1920 window, draws it into a bitmap of
 * the same size and saves it as a PNG. The backend and per-test state come from AppTest's setup.
 */
package com.alteto.accented;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alteto.accented.view.ui.activities.splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start (README): launches splash against the backend stand-in, follows the activities
 * it starts to the screen where it lands, prints that screen and writes a PNG of it
 * (target/screen.png, or the path in system property accented.screen).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + server);
        Activity activity = Robolectric.buildActivity(splash.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // handled once. The loop ends when the current screen has started nothing.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started " + next.getComponent().getShortClassName());
            // The class comes from the intent's component and the intent itself is passed in, so
            // extras reach the new screen. asSubclass throws ClassCastException if the class is
            // not an Activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Lets work posted during setup run before the next started intent is checked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ");
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The view must be measured and laid out before drawing; the height matches the bitmap's
        // 1920 pixels.
        layout(root, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("accented.screen", "target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + file);
    }

    /**
     * Depth first through child fragment managers, adding two spaces of indent per level.
     */
    static void printFragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            System.out.println(indent + "fragment " + fragment.getClass().getName());
            printFragments(fragment.getChildFragmentManager(), indent + "  ");
        }
    }

    static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
