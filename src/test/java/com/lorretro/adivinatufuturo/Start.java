/*
 * Runs the whole app once inside a single Robolectric test with native graphics, so the window
 * really draws into a bitmap. It takes the path a user takes: text into the message field, a click
 * on send, a real wait for the timer, then draining the main looper before anything is read or
 * drawn.
 */
package com.lorretro.adivinatufuturo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host: launches MainActivity as the launcher would;
 * given -Dquestion="...", types it and taps send, then waits for the answer. Prints the title and
 * phrase and writes the screen to target/screen.png. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // visible() attaches the window so the decor view gets a size; at 0 by 0 createBitmap
        // would throw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        // Empty default: without the property nothing is sent and the first screen is captured.
        String question = System.getProperty("question", "");
        if (!question.isEmpty()) {
            activity.etMensaje.setText(question);
            // A one-word question leaves send disabled, so the run reports it instead of clicking.
            if (activity.btSend.isEnabled()) {
                activity.btSend.performClick();
                // Real time past the 3 s answer timer.
                Thread.sleep(3200);
                // The answer fades in: let it finish before the picture
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } else {
                System.out.println("send stays disabled: the question needs two words");
            }
        }
        System.out.println("titulo: " + activity.tvTitulo.getText());
        System.out.println("frase: " + activity.tvFrase.getText());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
