/*
 * Runs a full start of the app. It serves the config file once from a local server and opens the
 * launcher screen. It then keeps opening each screen the app starts, printing its name, until none
 * starts within the wait. Finally it renders the last screen's window to a PNG.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the app from its launcher against the config server stand-in, prints each screen that
 * opens and writes the last one to target/start.png. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MockWebServer server = AppHarness.serve(new MockResponse().setBody(AppHarness.configJson()));
        Activity screen = AppHarness.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // awaitStarted returns null after about ten seconds of looper time with no new start,
        // which ends the loop.
        for (Intent intent = AppHarness.awaitStarted(); intent != null; intent = AppHarness.awaitStarted()) {
            screen = AppHarness.open(intent);
            System.out.println("Screen: " + screen.getClass().getSimpleName());
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The native graphics mode on the class
        // lets the draw produce real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png");
        server.shutdown();
    }
}
