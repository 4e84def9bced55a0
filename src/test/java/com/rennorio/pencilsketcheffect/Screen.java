package com.rennorio.pencilsketcheffect;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.FutureTask;

/** Touches and waits as a user's screen would. */
class Screen {

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Taps row position of a bar where it lies now. */
    static void tapRow(View bar, int position) {
        // A finger takes a moment between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = ((android.view.ViewGroup) bar).getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getHeight() / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, x, y);
        touch(bar, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** Waits for the background work that the screen started, then runs what it hands back. */
    static void idle() {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        try {
            done.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap photo(int width, int height, int topColour, int bottomColour) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(bottomColour);
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width; x++) {
                photo.setPixel(x, y, topColour);
            }
        }
        return photo;
    }
}
