package filters;

/**
 * Blur on ARGB ints, one a pixel, row by row.
 */
public class Snippet {

    private Snippet() {
    }

    /**
     * A box blur over radius pixels in both directions, written into px and returned. Near the
     * border the box holds only the pixels inside the image. Alpha stays as it was.
     */
    public static int[] GetBlurredBitmap(int[] px, int radius, int width, int height) {
        int[] rows = new int[px.length];
        blurLines(px, rows, height, width, width, 1, radius);
        blurLines(rows, px, width, height, 1, width, radius);
        return px;
    }

    /**
     * Blurs count lines of length pixels each from src into dst; line l starts at l * lineStep
     * and its pixels lie pixelStep apart.
     */
    static void blurLines(int[] src, int[] dst, int count, int length, int lineStep, int pixelStep, int radius) {
        for (int l = 0; l < count; l++) {
            int start = l * lineStep;
            int r = 0, g = 0, b = 0, n = 0;
            for (int i = 0; i < Math.min(radius, length - 1) + 1; i++) {
                int c = src[start + i * pixelStep];
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
                n++;
            }
            for (int i = 0; i < length; i++) {
                int at = start + i * pixelStep;
                dst[at] = (src[at] & 0xff000000) | (r / n << 16) | (g / n << 8) | b / n;
                if (i + radius + 1 < length) {
                    int c = src[start + (i + radius + 1) * pixelStep];
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                if (i - radius >= 0) {
                    int c = src[start + (i - radius) * pixelStep];
                    r -= (c >> 16) & 0xff;
                    g -= (c >> 8) & 0xff;
                    b -= c & 0xff;
                    n--;
                }
            }
        }
    }
}
