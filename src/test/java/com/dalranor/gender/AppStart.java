package com.dalranor.gender;

import android.app.Activity;
import android.view.View;

import com.magiccity.dragon.qxsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The app's start (not a test; run by tools/start.sh): opens the app from its launcher as a
 * person would, agrees to the privacy pop when asked (start.agree, default true), lets the main
 * looper run for start.seconds, prints each screen that comes up and writes a PNG of the last one
 * to target/start/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        boolean agree = Boolean.parseBoolean(System.getProperty("start.agree", "true"));
        long seconds = Long.parseLong(System.getProperty("start.seconds", "8"));
        AppDriver driver = new AppDriver();
        driver.launch(AppDriver.launcherIntent());
        Activity shown = null;
        String last = "";
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            driver.runUntil(() -> false, 250);
            Activity current = driver.current();
            if (current == null) break;
            String screen = AppDriver.describe(current);
            if (current != shown || !screen.equals(last)) {
                System.out.print(screen);
                shown = current;
                last = screen;
            }
            if (agree && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                View agreeButton = ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree);
                if (agreeButton != null) {
                    System.out.println("   (tapping " + ((android.widget.TextView) agreeButton).getText() + ")");
                    agreeButton.performClick();
                }
            }
        }
        if (shown != null) {
            File png = new File("target/start/last-screen.png");
            AppDriver.writePng(shown, png);
            System.out.println("last screen written to " + png.getPath());
        }
    }
}
