/*
 * Runs the app under Robolectric on a simulated 411x820 dp, extra-high-density screen with native
 * graphics, so views are measured and drawn with real pixels. start builds and sets up the splash
 * activity, waits until its preferences hold settings_saved as true, and passes it to
 * StartTest.finishIntro to get the MainActivity. It then waits for more than twelve texts on
 * screen, prints the visible texts and saves a PNG of the window.
 */
package com.velvotia.news;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start (README): opens the app at its launcher as a user would and shows the main screen. Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.waitFor("settings", () -> splash.preferences.getBoolean("settings_saved", false));
        MainActivity main = StartTest.finishIntro(splash);
        View screen = main.getWindow().getDecorView();
        // More than 12 texts on screen is taken as the sign that the home posts have loaded.
        Ui.waitFor("home posts", () -> Ui.texts(screen).size() > 12);
        Ui.settle();
        System.out.println("Main screen shows:");
        print(screen);
        // The bitmap takes the decor view's laid-out size, and real pixels are drawn into it
        // because the class uses native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect; the path is relative to the
            // working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View v) {
        // A view that is not shown or is clipped entirely ends the walk at once, so none of its
        // children are printed either.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
