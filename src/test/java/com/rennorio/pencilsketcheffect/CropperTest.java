/*
 * Robolectric tests of the crop screen. Before each test a 300x200 red and blue photo goes into
 * TransferUtil.toSave with an immutable copy as effect layer, and Cropper starts on them; tests
 * tap rows of its bar, press apply or back, then check the result code, that the screen finishes,
 * and what the two TransferUtil fields hold.
 */
package com.rennorio.pencilsketcheffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.rennorio.pencilsketcheffect.utilities.HorizontalListView;
import com.rennorio.pencilsketcheffect.utilities.TransferUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CropperTest {
    Cropper cropper;
    HorizontalListView bar;

    @Before
    public void openPhoto() {
        TransferUtil.toSave = Screen.photo(300, 200, Color.RED, Color.BLUE);
        TransferUtil.alphaBitmapSave = TransferUtil.toSave.copy(Bitmap.Config.ARGB_8888, false);
        cropper = Robolectric.buildActivity(Cropper.class).setup().get();
        Screen.idle();
        bar = cropper.findViewById(R.id.croppedVw);
    }

    /**
     * Presses apply, requires RESULT_OK and a finishing screen, and returns the photo from
     * TransferUtil.toSave, where the cropped result is left.
     */
    Bitmap apply() {
        cropper.findViewById(R.id.applyRL_crop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        assertTrue(cropper.isFinishing());
        return TransferUtil.toSave;
    }

    /**
     * After row 0 and apply the top edge is blue and the bottom red, sampled at mid-width one
     * pixel in; the effect layer turns alike, and exactly one hit was sent, with Crop Pic Screen
     * as its screen name.
     */
    @Test
    public void flipThenApplyGivesFlippedPhotoAndSendsScreenView() {
        Screen.tapRow(bar, 0);
        Bitmap cropped = apply();
        int x = cropped.getWidth() / 2;
        assertEquals(Color.BLUE, cropped.getPixel(x, 1));
        assertEquals(Color.RED, cropped.getPixel(x, cropped.getHeight() - 2));
        assertEquals(Color.BLUE, TransferUtil.alphaBitmapSave.getPixel(0, 0));
        List<Map<String, String>> hits = ((AppStarting) cropper.getApplication())
                .getTracker(AppStarting.TrackerName.APP_TRACKER).getSentHits();
        assertEquals(1, hits.size());
        assertEquals("Crop Pic Screen", hits.get(0).get("&cd"));
    }

    @Test
    public void rotationSwapsTheCropsWidthAndHeight() {
        Bitmap before = TransferUtil.toSave;
        Screen.tapRow(bar, 3);
        Bitmap cropped = apply();
        assertTrue(cropped.getWidth() + "x" + cropped.getHeight(), cropped.getHeight() > cropped.getWidth());
        // The effect layer's new width equals the photo's old height, 200, so it was rotated along
        // with the photo.
        assertEquals(before.getHeight(), TransferUtil.alphaBitmapSave.getWidth());
    }

    @Test
    public void fixedRatioGivesCropOfThatRatio() {
        Screen.tapRow(bar, 10);
        Bitmap cropped = apply();
        assertEquals(16 / 9f, cropped.getWidth() / (float) cropped.getHeight(), 0.05f);
    }

    @Test
    public void backLeavesPhotoAlone() {
        Bitmap before = TransferUtil.toSave;
        Screen.tapRow(bar, 1);
        cropper.findViewById(R.id.backRL_crop).performClick();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        // assertSame demands the very same bitmap object, so back wrote nothing even after a row
        // was tapped.
        assertSame(before, TransferUtil.toSave);
    }

    @Test
    public void tapsOnScrolledBarReachListenerWithTheirPositions() {
        List<Integer> tapped = new ArrayList<>();
        bar.setOnItemClickListener((parent, view, position, id) -> tapped.add(position));
        // Counts the leading rows whose left edge lies inside the bar, so hidden is the first row
        // starting past the right edge; the loop expects the rows to overflow the bar. The drag
        // brings that row fully into view, and two quick taps must reach the listener as two
        // clicks with its position.
        int hidden = 0;
        while (bar.getChildAt(hidden).getLeft() < bar.getWidth()) {
            hidden++;
        }
        float y = bar.getHeight() / 2f;
        Screen.touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 10, y);
        Screen.touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y);
        Screen.touch(bar, MotionEvent.ACTION_MOVE, 10, y);
        Screen.touch(bar, MotionEvent.ACTION_UP, 10, y);
        assertTrue(bar.getChildAt(hidden).getRight() < bar.getWidth());
        Screen.tapRow(bar, hidden);
        Screen.tapRow(bar, hidden);
        assertEquals(List.of(hidden, hidden), tapped);
    }
}
