package com.rennorio.pencilsketcheffect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric on the photo named by -Dphoto, taps sketch row -Dsketch and
 * effect row -Ddarkness when given, and writes the whole screen to the PNG named by -Dshot. The
 * README's start command runs it; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h720dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Uri photo = Uri.fromFile(new File(System.getProperty("photo")).getAbsoluteFile());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, photo)).setup().get();
        Screen.idle();
        if (System.getProperty("sketch") != null) {
            Screen.tapRow(main.findViewById(R.id.bottomHrz), Integer.parseInt(System.getProperty("sketch")));
        }
        if (System.getProperty("darkness") != null) {
            Screen.tapRow(main.findViewById(R.id.bottomHrz_effects), Integer.parseInt(System.getProperty("darkness")));
        }
        View screen = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File(System.getProperty("shot", "screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote the screen to " + file);
    }
}
