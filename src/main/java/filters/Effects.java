package filters;

import android.graphics.Bitmap;

import java.util.function.IntBinaryOperator;

/**
 * Pixel filters and blend modes on ARGB ints, one a pixel, row by row. Every int[] method writes
 * its result into its first array and returns that array. Alpha stays as it was, and channels
 * are clamped to 0..255.
 */
public class Effects {

    private Effects() {
    }

    /** Grey: each pixel's R, G and B become its luminance. */
    public static int[] applySaturation(int[] px) {
        for (int i = 0; i < px.length; i++) {
            int l = luminance(px[i]);
            px[i] = (px[i] & 0xff000000) | (l << 16) | (l << 8) | l;
        }
        return px;
    }

    public static int[] applyInvert(int[] px) {
        return blend(px, px, px.length, (c, unused) -> 255 - c);
    }

    /** Colour dodge of base by blend. */
    public static int[] applyPencilSketch(int[] base, int[] blend) {
        return blend(base, blend, base.length, Effects::dodge);
    }

    public static int[] applyMultiply(int[] a, int[] b) {
        return blend(a, b, a.length, (x, y) -> x * y / 255);
    }

    /** The image overlaid on itself. */
    public static int[] applyOverlay(int[] px) {
        return blend(px, px, px.length,
                (c, unused) -> c < 128 ? 2 * c * c / 255 : 255 - 2 * (255 - c) * (255 - c) / 255);
    }

    /** The hue and saturation of each colour pixel at the lightness of the sketch pixel (HSL). */
    public static int[] applyColorBlend(int[] colour, int[] sketch) {
        for (int i = 0; i < colour.length; i++) {
            int c = colour[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            float hue = 0, sat = 0;
            if (max != min) {
                float d = max - min;
                float l = (max + min) / 510f;
                sat = d / 255f / (l > 0.5f ? 2 - 2 * l : 2 * l);
                hue = max == r ? (g - b) / d + (g < b ? 6 : 0) : max == g ? (b - r) / d + 2 : (r - g) / d + 4;
                hue /= 6;
            }
            int s = sketch[i];
            int sMax = Math.max((s >> 16) & 0xff, Math.max((s >> 8) & 0xff, s & 0xff));
            int sMin = Math.min((s >> 16) & 0xff, Math.min((s >> 8) & 0xff, s & 0xff));
            float l = (sMax + sMin) / 510f;
            float q = l < 0.5f ? l * (1 + sat) : l + sat - l * sat;
            float p = 2 * l - q;
            colour[i] = (c & 0xff000000) | (hueToChannel(p, q, hue + 1f / 3) << 16)
                    | (hueToChannel(p, q, hue) << 8) | hueToChannel(p, q, hue - 1f / 3);
        }
        return colour;
    }

    /** Black and white: luminance of 128 or more gives opaque white, else opaque black. */
    public static int[] applyBlock(int[] px) {
        for (int i = 0; i < px.length; i++) {
            px[i] = luminance(px[i]) >= 128 ? 0xffffffff : 0xff000000;
        }
        return px;
    }

    /**
     * A 3x3 Sobel per channel on src, written into dst as 255 minus the magnitude, so edges come
     * out as dark strokes on light paper. Pixels past the border repeat the border.
     */
    public static Bitmap applyEdgeDetection(Bitmap src, Bitmap dst) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] n = new int[9];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int result = in[y * w + x] & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    for (int k = 0; k < 9; k++) {
                        int nx = Math.max(0, Math.min(w - 1, x + k % 3 - 1));
                        int ny = Math.max(0, Math.min(h - 1, y + k / 3 - 1));
                        n[k] = (in[ny * w + nx] >> shift) & 0xff;
                    }
                    int gx = n[2] + 2 * n[5] + n[8] - n[0] - 2 * n[3] - n[6];
                    int gy = n[6] + 2 * n[7] + n[8] - n[0] - 2 * n[1] - n[2];
                    int magnitude = Math.min(255, (int) Math.sqrt(gx * gx + gy * gy));
                    result |= (255 - magnitude) << shift;
                }
                out[y * w + x] = result;
            }
        }
        dst.setPixels(out, 0, w, 0, 0, w, h);
        return dst;
    }

    /** Vivid light over width*height pixels: colour burn below 128, colour dodge from 128. */
    public static int[] applyVividLight(int[] base, int[] blend, int width, int height) {
        return blend(base, blend, width * height, (b, s) -> s < 128
                ? (s == 0 ? 0 : 255 - (255 - b) * 255 / (2 * s))
                : dodge(b, 2 * (s - 128)));
    }

    /** Pin light: below 128 the darker of base and 2*blend, else the lighter of base and 2*(blend-128). */
    public static int[] applyPinLight(int[] base, int[] blend) {
        return blend(base, blend, base.length,
                (b, s) -> s < 128 ? Math.min(b, 2 * s) : Math.max(b, 2 * (s - 128)));
    }

    static int dodge(int base, int blend) {
        return blend == 255 ? 255 : base * 255 / (255 - blend);
    }

    static int luminance(int c) {
        return (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
    }

    static int hueToChannel(float p, float q, float t) {
        if (t < 0) t += 1;
        if (t > 1) t -= 1;
        float v = t < 1f / 6 ? p + (q - p) * 6 * t : t < 0.5f ? q : t < 2f / 3 ? p + (q - p) * (2f / 3 - t) * 6 : p;
        return Math.round(Math.max(0, Math.min(1, v)) * 255);
    }

    /** Applies op to each R, G and B pair of the first n pixels, clamped, into a. */
    public static int[] blend(int[] a, int[] b, int n, IntBinaryOperator op) {
        for (int i = 0; i < n; i++) {
            int x = a[i], y = b[i], result = x & 0xff000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int c = op.applyAsInt((x >> shift) & 0xff, (y >> shift) & 0xff);
                result |= Math.max(0, Math.min(255, c)) << shift;
            }
            a[i] = result;
        }
        return a;
    }
}
