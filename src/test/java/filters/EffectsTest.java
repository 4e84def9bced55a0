/*
 * Checks the pixel filters of Effects and the blur of Snippet on tiny pixel arrays and bitmaps
 * whose expected values are worked out by hand. The tests run under Robolectric so that Color and
 * Bitmap work on a desktop JVM. Arrays hold packed ARGB ints built by the two helpers, and several
 * tests also assert that a filter writes into the array it is given and returns that same array.
 */
package filters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    static int rgb(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }

    /**
     * Each value fills all three channels of one opaque pixel, so greys(64, 192) is a dark and a
     * light grey.
     */
    static int[] greys(int... values) {
        int[] px = new int[values.length];
        for (int i = 0; i < px.length; i++) {
            px[i] = rgb(values[i], values[i], values[i]);
        }
        return px;
    }

    @Test
    public void pencilChainStepsWorkInPlace() {
        int[] a = {rgb(200, 100, 0)};
        int[] b = {rgb(128, 255, 255)};
        // assertSame shows the result is a itself, changed in place: red 200 times 128/255 gives
        // 100, and green 100 times 255/255 stays 100.
        assertSame(a, Effects.applyMultiply(a, b));
        assertEquals(rgb(100, 100, 0), a[0]);
        int[] alpha = {Color.argb(80, 10, 20, 30)};
        // Alpha 80 survives the inversion while each channel becomes 255 minus itself.
        assertEquals(Color.argb(80, 245, 235, 225), Effects.applyInvert(alpha)[0]);
        assertEquals(rgb(76, 76, 76), Effects.applySaturation(new int[]{rgb(255, 0, 0)})[0]);
        assertArrayEquals(greys(32, 224), Effects.applyOverlay(greys(64, 192)));
    }

    @Test
    public void dodgeIsWhiteAtFullBlendAndClampedBelow() {
        // Blends 255 and 155 both give white, while blend 55 gives 127.
        assertArrayEquals(greys(255, 255, 127),
                Effects.applyPencilSketch(greys(100, 100, 100), greys(255, 155, 55)));
    }

    @Test
    public void blockSplitsAtLuminance128() {
        // Luminance 127 gives black and 128 gives white, and the alpha of 10 is not kept.
        assertArrayEquals(new int[]{0xff000000, 0xffffffff},
                Effects.applyBlock(new int[]{Color.argb(10, 127, 127, 127), Color.argb(10, 128, 128, 128)}));
    }

    @Test
    public void blurKeepsFlatImageAndSpreadsBrightPixelWithinImage() {
        int[] flat = greys(90, 90, 90, 90, 90, 90);
        assertArrayEquals(greys(90, 90, 90, 90, 90, 90), Snippet.GetBlurredBitmap(flat, 2, 3, 2));
        int[] dot = greys(0, 0, 0, 0, 255, 0, 0, 0, 0);
        // The 3x3 image is blurred in place, leaving 28 at the centre and more at the edges and
        // corners.
        assertSame(dot, Snippet.GetBlurredBitmap(dot, 1, 3, 3));
        assertArrayEquals(greys(63, 42, 63, 42, 28, 42, 63, 42, 63), dot);
    }

    @Test
    public void colourBlendTakesLightnessFromSketch() {
        int[] colour = {rgb(200, 50, 50), rgb(200, 50, 50), rgb(200, 50, 50)};
        Effects.applyColorBlend(colour, greys(255, 0, 128));
        assertEquals(Color.WHITE, colour[0]);
        assertEquals(Color.BLACK, colour[1]);
        assertEquals(rgb(204, 52, 52), colour[2]);
    }

    @Test
    public void edgeDetectionDrawsDarkStrokesOnLightPaper() {
        Bitmap flat = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        flat.eraseColor(Color.GRAY);
        // A flat grey image has no edges, so it comes out as white paper.
        Bitmap paper = Effects.applyEdgeDetection(flat, flat.copy(Bitmap.Config.ARGB_8888, true));
        assertEquals(Color.WHITE, paper.getPixel(1, 1));
        Bitmap edge = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.WHITE);
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                edge.setPixel(x, y, Color.BLACK);
            }
        }
        // Only column 2, where black meets white, is drawn dark.
        Bitmap stroke = Effects.applyEdgeDetection(edge, edge.copy(Bitmap.Config.ARGB_8888, true));
        assertEquals(Color.BLACK, stroke.getPixel(2, 1));
        assertEquals(Color.WHITE, stroke.getPixel(0, 1));
        assertEquals(Color.WHITE, stroke.getPixel(5, 1));
    }

    @Test
    public void vividAndPinLightSwitchAt128() {
        int[] base = greys(200, 50, 100);
        Effects.applyVividLight(base, greys(64, 192, 0), 2, 1);
        assertArrayEquals(greys(146, 100, 100), base);
        assertArrayEquals(greys(100, 144), Effects.applyPinLight(greys(200, 50), greys(50, 200)));
        // Blends of 127 and 128 sit on either side of the switch, and both leave the base
        // unchanged.
        assertArrayEquals(greys(50, 200), Effects.applyPinLight(greys(50, 200), greys(127, 128)));
    }
}
