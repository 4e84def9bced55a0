/*
 * Reads the pixels of a bitmap into an int array on the UI thread, runs Effects.applyMultiply over
 * that array zero to four times on a background thread, and hands the finished bitmap back through
 * the caller's callback. AsyncTask calls onPreExecute, doInBackground and onPostExecute in that
 * order, so the array and output bitmap exist before the worker thread uses them.
 */
package com.rennorio.pencilsketcheffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import filters.Effects;

class AsynckEffect {

    private AsynckEffect() {
    }

    /**
     * pos is the number of applyMultiply passes. Values outside 0 to 4 match no case, so the
     * callback receives the blank bitmap prepared beforehand.
     */
    public static void init(final AsynckTaskIntrfc intrfc, final Bitmap bmpCopy, final int pos) {
        AsyncTask<Void, Void, Void> myAsyncTask = new AsyncTask<Void, Void, Void>() {
            int[] bitmap;
            Bitmap temp;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                intrfc.onPreExecute();
                // One int per pixel, row by row with a stride equal to the width, so a 100x50
                // input fills 5000 entries.
                bitmap = new int[bmpCopy.getWidth() * bmpCopy.getHeight()];
                bmpCopy.getPixels(bitmap, 0, bmpCopy.getWidth(), 0, 0,
                        bmpCopy.getWidth(), bmpCopy.getHeight());

                // The output must be mutable because setPixels writes into it below.
                temp = Bitmap
                        .createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888).copy(
                                Bitmap.Config.ARGB_8888, true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // pos selects how many times the multiply blend is applied
                switch (pos) {
                    case 0:
                        // The prepared output is dropped, and the caller gets back the very bitmap
                        // it passed in.
                        temp = bmpCopy;
                        break;

                    case 1:
                        Log.d("abcd", "First");
                        // The same array is both arguments, and only that array is copied into
                        // temp, so each pass counts only through what it leaves in the array.
                        Effects.applyMultiply(bitmap, bitmap);
                        temp.setPixels(bitmap, 0, bmpCopy.getWidth(), 0, 0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        break;

                    case 2:
                        Effects.applyMultiply(bitmap, bitmap);
                        Effects.applyMultiply(bitmap, bitmap);
                        temp.setPixels(bitmap, 0, bmpCopy.getWidth(), 0, 0, bmpCopy.getWidth(), bmpCopy.getHeight());

                        break;

                    case 3:
                        Effects.applyMultiply(bitmap, bitmap);
                        Effects.applyMultiply(bitmap, bitmap);
                        Effects.applyMultiply(bitmap, bitmap);
                        temp.setPixels(bitmap, 0, bmpCopy.getWidth(), 0, 0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        break;

                    case 4:
                        Effects.applyMultiply(bitmap, bitmap);
                        Effects.applyMultiply(bitmap, bitmap);
                        Effects.applyMultiply(bitmap, bitmap);
                        Effects.applyMultiply(bitmap, bitmap);
                        temp.setPixels(bitmap, 0, bmpCopy.getWidth(), 0, 0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        break;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Runs on the UI thread and delivers whatever temp holds once the background work
                // ends.
                intrfc.onPostExecute(temp);
            }
        };
        myAsyncTask.execute();

    }

    interface AsynckTaskIntrfc {

        public void onPreExecute();

        public void onPostExecute(Bitmap result);

    }

}
