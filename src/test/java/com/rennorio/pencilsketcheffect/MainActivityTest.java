/*
 * Robolectric tests of the main screen. Before each test a 120x80 two-colour PNG is written to a
 * temporary folder and the screen opened with a view intent on it, so onCreate decodes it straight
 * into TransferUtil.toSave with no picker. The tests tap rows of the three bars and check the
 * shown bitmap and the shared fields; one also drives Cropper, and one checks the picker path.
 */
package com.rennorio.pencilsketcheffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.rennorio.pencilsketcheffect.utilities.TransferUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    MainActivity main;

    @Before
    public void openPhoto() throws IOException {
        // selected is static and outlives each test, so it is reset to the first style.
        MainActivity.selected = 0;
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Screen.photo(120, 80, Color.rgb(200, 120, 60), Color.rgb(60, 140, 220))
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();
        Screen.idle();
    }

    Bitmap shown() {
        return ((BitmapDrawable) ((ImageView) main.findViewById(R.id.imageVw_mainActivity)).getDrawable()).getBitmap();
    }

    /**
     * Sums R + G + B over every fourth pixel each way, 30 by 20 = 600 samples for this photo, so
     * at most 600 * 765 = 459000; only comparisons between equally sized pictures mean anything.
     */
    static int brightness(Bitmap picture) {
        int sum = 0;
        for (int y = 0; y < picture.getHeight(); y += 4) {
            for (int x = 0; x < picture.getWidth(); x += 4) {
                int c = picture.getPixel(x, y);
                sum += Color.red(c) + Color.green(c) + Color.blue(c);
            }
        }
        return sum;
    }

    @Test
    public void sketchTapShowsSketchAndPicksEffectIcons() {
        ImageView effectIcon = main.findViewById(R.id.bottomHrz_effects).findViewById(R.id.dynamic_imageView);
        assertNull(effectIcon.getDrawable());
        Screen.tapRow(main.findViewById(R.id.bottomHrz), 3);
        assertEquals(3, MainActivity.selected);
        Bitmap sketch = shown();
        assertNotEquals(TransferUtil.toSave, sketch);
        assertEquals(120, sketch.getWidth());
        assertEquals(80, sketch.getHeight());
        assertEquals(sketch, TransferUtil.alphaBitmapSave);
        // Looked up again because refreshing the adapter makes the bar drop its rows and build new
        // ones.
        effectIcon = main.findViewById(R.id.bottomHrz_effects).findViewById(R.id.dynamic_imageView);
        assertNotNull(effectIcon.getDrawable());
    }

    @Test
    public void effectTapShowsDarkerPicture() {
        Screen.tapRow(main.findViewById(R.id.bottomHrz_effects), 2);
        assertTrue(brightness(shown()) < brightness(TransferUtil.toSave));
    }

    @Test
    public void cropThenApplyShowsCroppedPhoto() {
        // Position 5 is one past the five adjustment bars, so it is the crop row. Cropper starts
        // from the very intent the screen asked for, and its result is fed back by hand; null data
        // is enough because the CROP branch reads only the result code. The checks expect crop row
        // 5 to give a square crop.
        Screen.tapRow(main.findViewById(R.id.bottomHrz_adjustment), 5);
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Cropper.class.getName(), crop.getComponent().getClassName());
        Cropper cropper = Robolectric.buildActivity(Cropper.class, crop).setup().get();
        Screen.idle();
        Screen.tapRow(cropper.findViewById(R.id.croppedVw), 5);
        cropper.findViewById(R.id.applyRL_crop).performClick();
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), null);
        assertEquals(shown().getWidth(), shown().getHeight());
        assertEquals(TransferUtil.toSave, shown());
    }

    @Test
    public void adjustmentBarMovesColours() {
        Screen.tapRow(main.findViewById(R.id.bottomHrz_adjustment), 2);
        SeekBar saturation = main.findViewById(R.id.saturation_mainActivity);
        assertEquals(View.VISIBLE, saturation.getVisibility());
        // From the middle, progress 0 is amount -1 and saturation 0, so the pixel turns grey: R, G
        // and B agree within 1.
        saturation.setProgress(0);
        int c = shown().getPixel(5, 5);
        assertEquals(Color.red(c), Color.blue(c), 1);
        assertEquals(Color.red(c), Color.green(c), 1);
    }

    @Test
    public void cancelledPickEndsScreen() {
        // No data URI, so the screen asks the picker with ACTION_GET_CONTENT; a cancelled answer
        // ends it.
        MainActivity picking = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pick = shadowOf(picking).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(picking).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(picking.isFinishing());
    }
}
