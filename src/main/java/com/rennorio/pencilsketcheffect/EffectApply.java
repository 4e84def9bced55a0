/*
 * Runs one of ten pixel-filter pipelines on a worker thread through AsyncTask and hands the
 * finished bitmap back through a callback interface. init picks the pipeline from pos: each branch
 * reads bmpCopy into an int array with getPixels, passes it through a chain of Effects and Snippet
 * calls, writes the output into a new ARGB_8888 bitmap with setPixels and stores the result in
 * toReturn. Callers implement EffectAsynckTaskIntrfc: EffectonPreExecute fires first on the main
 * thread, EffectonProgress fires with fixed percentages from the worker thread while the chain
 * runs, and EffectonPostExecute receives toReturn on the main thread afterwards. Only branches 8
 * and 9 read the sixth bitmap.
 */
package com.rennorio.pencilsketcheffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import filters.Effects;
import filters.Snippet;

import java.util.Arrays;

/**
 * Handles AsyncTask for applying effect to bitmaps
 * using static methods so that it can be easily accesed
 * within the package
 *
 */
public class EffectApply {
    /**
     * Implementations receive progress values between 5 and 95 that only rise within one run, and
     * EffectonPostExecute gets null when pos matches no case, so it has to cope with a missing
     * bitmap.
     */
    interface EffectAsynckTaskIntrfc{
        void EffectonPreExecute();
        void EffectonProgress(int percent);
        void EffectonPostExecute(Bitmap result);
    }

    private EffectApply(){
        //shouldn't b instantiated
    }

    /**
     * Every call builds and starts a new AsyncTask and returns at once without a handle for
     * cancelling it, so it has to be called on the main thread. pos selects the pipeline (0 to 9).
     * bmpCopy is only read, never written, but it must stay unrecycled while the task runs. sixth
     * is dereferenced only by pipelines 8 and 9, so callers of other pipelines may pass null
     * there.
     */
    public static void init(final EffectAsynckTaskIntrfc intrfc, final Bitmap bmpCopy, final int pos, final Bitmap sixth){
        new AsyncTask<Void,Void,Void>(){
            // Written by doInBackground and read by onPostExecute; AsyncTask makes writes done in
            // doInBackground visible in onPostExecute, so no extra synchronization is used. It
            // stays null when the default branch runs.
            Bitmap toReturn = null;

            @Override
            protected void onPreExecute() {
                // Runs on the main thread before doInBackground starts, so the callback sees the
                // start before any progress value arrives.
                intrfc.EffectonPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Each step's returned array replaces the local reference, so the next step always
                // works on the latest output.
                int[] pixelssketch, pencilSketchColor, pencilSketchColorSaturate;
                Bitmap bmpCopyCopy;

                // Cases 3 to 6 share one chain (saturate, copy, invert, blur, pencil sketch,
                // colour blend with the original, repeated self-multiply) and differ only in the
                // blur argument and the number of applyMultiply passes: 3 uses 2 and three passes,
                // 4 uses 8 and two, 5 uses 2 and four, 6 uses 8 and three.
                switch (pos) {
                    case 0: {
                        // One int per pixel in row-major order; getPixels with a stride equal to
                        // the width fills it completely, e.g. a 400x300 bitmap needs 120000 ints.
                        pixelssketch = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        intrfc.EffectonProgress(25);
                        bmpCopy.getPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(35);
                        // Branch 0 is a single filter: the output of applyBlock goes straight into
                        // the new bitmap.
                        pixelssketch = Effects.applyBlock(pixelssketch);
                        intrfc.EffectonProgress(55);
                        // createBitmap with a width, height and config returns a mutable bitmap,
                        // which setPixels requires, and it keeps bmpCopy untouched.
                        bmpCopyCopy = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        intrfc.EffectonProgress(75);
                        bmpCopyCopy.setPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        toReturn = bmpCopyCopy;
                        intrfc.EffectonProgress(95);
                        break;
                    }
                    case 1: {
                        pixelssketch = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        intrfc.EffectonProgress(5);
                        bmpCopy.getPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());

                        intrfc.EffectonProgress(15);
                        // Branch 1 ends with a pencil sketch and one applyMultiply pass, with no
                        // colour blend step.
                        pixelssketch = Effects.applySaturation(pixelssketch);
                        intrfc.EffectonProgress(25);
                        // The copy keeps the saturated pixels for applyPencilSketch even if the
                        // invert or blur steps write into the array they are given.
                        int[] pixelClone = Arrays.copyOf(pixelssketch, pixelssketch.length);
                        intrfc.EffectonProgress(35);
                        pixelssketch = Effects.applyInvert(pixelssketch);
                        intrfc.EffectonProgress(45);
                        // Width and height are passed because the flat array carries no row layout
                        // of its own; 5 is this branch's blur argument.
                        pixelssketch = Snippet.GetBlurredBitmap(pixelssketch, 5, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(65);
                        pixelssketch = Effects.applyPencilSketch(pixelClone, pixelssketch);
                        // Both arguments are the same array, so the sketch is multiplied with
                        // itself once.
                        pixelssketch = Effects.applyMultiply(pixelssketch, pixelssketch);
                        intrfc.EffectonProgress(85);
                        Bitmap out = Bitmap.createBitmap(bmpCopy.getWidth(), bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        out.setPixels(pixelssketch, 0, bmpCopy.getWidth(), 0, 0,
                                bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(95);
                        toReturn = out;
                        break;
                    }

                    // Like branch 1 but with blur argument 4 and two applyOverlay passes in place
                    // of applyMultiply.
                    case 2: {
                        pixelssketch = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];

                        intrfc.EffectonProgress(15);
                        bmpCopy.getPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        pixelssketch = Effects.applySaturation(pixelssketch);
                        intrfc.EffectonProgress(35);

                        pencilSketchColorSaturate = Arrays.copyOf(pixelssketch, pixelssketch.length);
                        pixelssketch = Effects.applyInvert(pixelssketch);
                        intrfc.EffectonProgress(45);
                        pixelssketch = Snippet.GetBlurredBitmap(pixelssketch, 4, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(65);
                        pixelssketch = Effects.applyPencilSketch(pencilSketchColorSaturate, pixelssketch);
                        intrfc.EffectonProgress(75);

                        pixelssketch = Effects.applyOverlay(pixelssketch);
                        intrfc.EffectonProgress(85);
                        // The second overlay pass works on the output of the first, so the two
                        // compound.
                        pixelssketch = Effects.applyOverlay(pixelssketch);
                        bmpCopyCopy = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        bmpCopyCopy.setPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        toReturn = bmpCopyCopy;
                        intrfc.EffectonProgress(95);
                        break;
                    }

                    case 3: {
                        pencilSketchColor = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        bmpCopy.getPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());

                        intrfc.EffectonProgress(15);
                        pencilSketchColor = Effects.applySaturation(pencilSketchColor);
                        intrfc.EffectonProgress(25);

                        pencilSketchColorSaturate = Arrays.copyOf(pencilSketchColor, pencilSketchColor.length);
                        intrfc.EffectonProgress(35);

                        pencilSketchColor = Effects.applyInvert(pencilSketchColor);
                        intrfc.EffectonProgress(45);
                        pencilSketchColor = Snippet.GetBlurredBitmap(pencilSketchColor, 2, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(55);
                        pencilSketchColor = Effects.applyPencilSketch(pencilSketchColorSaturate, pencilSketchColor);
                        intrfc.EffectonProgress(65);

                        // The source is read again because pencilSketchColor now holds sketch
                        // output; applyColorBlend needs the original colours as its first argument
                        // and the sketch as its second.
                        int[] coloredPixels = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        bmpCopy.getPixels(coloredPixels, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(70);
                        pencilSketchColor = Effects.applyColorBlend(coloredPixels, pencilSketchColor);
                        intrfc.EffectonProgress(72);
                        // Each pass multiplies the current result by itself, and the next pass
                        // starts from that output, so the passes compound.
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(74);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(76);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(78);

                        Bitmap tempCopy = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        intrfc.EffectonProgress(85);

                        tempCopy.setPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(95);

                        toReturn = tempCopy;
                        break;
                    }

                    // Same chain as branch 3 with blur argument 8 and two multiply passes; its
                    // last progress report is 90, sent after the result is stored.
                    case 4: {
                        pencilSketchColor = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        intrfc.EffectonProgress(5);

                        bmpCopy.getPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(10);

                        pencilSketchColor = Effects.applySaturation(pencilSketchColor);
                        intrfc.EffectonProgress(15);

                        pencilSketchColorSaturate = Arrays.copyOf(pencilSketchColor, pencilSketchColor.length);
                        intrfc.EffectonProgress(20);

                        pencilSketchColor = Effects.applyInvert(pencilSketchColor);
                        intrfc.EffectonProgress(25);

                        // 8 here against 2 in branch 3 is one of the two settings that tell these
                        // branches apart.
                        pencilSketchColor = Snippet.GetBlurredBitmap(pencilSketchColor, 8, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(30);
                        pencilSketchColor = Effects.applyPencilSketch(pencilSketchColorSaturate, pencilSketchColor);
                        intrfc.EffectonProgress(35);

                        int[] coloredPixels = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        bmpCopy.getPixels(coloredPixels, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(40);

                        pencilSketchColor = Effects.applyColorBlend(coloredPixels, pencilSketchColor);
                        intrfc.EffectonProgress(45);

                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(60);

                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(80);
                        //applysketch and apply multiplying's been done
                        Bitmap tempBmpCopy = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);

                        tempBmpCopy.setPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        toReturn = tempBmpCopy;
                        intrfc.EffectonProgress(90);
                        break;
                    }

                    // Same chain as branch 3 with a fourth applyMultiply pass; the fourth pass
                    // runs straight into bitmap creation, and 95 is only reported at the end.
                    case 5: {
                        pencilSketchColor = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        bmpCopy.getPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(10);

                        pencilSketchColor = Effects.applySaturation(pencilSketchColor);
                        intrfc.EffectonProgress(15);

                        pencilSketchColorSaturate = Arrays.copyOf(pencilSketchColor, pencilSketchColor.length);
                        intrfc.EffectonProgress(20);
                        pencilSketchColor = Effects.applyInvert(pencilSketchColor);
                        intrfc.EffectonProgress(30);
                        pencilSketchColor = Snippet.GetBlurredBitmap(pencilSketchColor, 2, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(40);
                        pencilSketchColor = Effects.applyPencilSketch(pencilSketchColorSaturate, pencilSketchColor);
                        intrfc.EffectonProgress(45);

                        int[] coloredPixels = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        bmpCopy.getPixels(coloredPixels, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        pencilSketchColor = Effects.applyColorBlend(coloredPixels, pencilSketchColor);

                        intrfc.EffectonProgress(55);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(65);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(75);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(85);
                        // Fourth compounding pass, the most of any branch.
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);

                        //applysketch and apply multiplying's been done
                        Bitmap bmpCopyCopySepia = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        bmpCopyCopySepia.setPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        toReturn = bmpCopyCopySepia;
                        intrfc.EffectonProgress(95);
                        break;
                    }
                    // Same as branch 4 except for a third applyMultiply pass and different
                    // progress steps.
                    case 6: {
                        pencilSketchColor = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        bmpCopy.getPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(10);

                        pencilSketchColor = Effects.applySaturation(pencilSketchColor);
                        intrfc.EffectonProgress(15);

                        pencilSketchColorSaturate = Arrays.copyOf(pencilSketchColor, pencilSketchColor.length);
                        intrfc.EffectonProgress(20);
                        pencilSketchColor = Effects.applyInvert(pencilSketchColor);
                        intrfc.EffectonProgress(25);
                        pencilSketchColor = Snippet.GetBlurredBitmap(pencilSketchColor, 8, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(30);
                        pencilSketchColor = Effects.applyPencilSketch(pencilSketchColorSaturate, pencilSketchColor);
                        intrfc.EffectonProgress(35);

                        int[] coloredPixels = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        bmpCopy.getPixels(coloredPixels, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(40);
                        pencilSketchColor = Effects.applyColorBlend(coloredPixels, pencilSketchColor);

                        intrfc.EffectonProgress(50);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(60);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(70);
                        pencilSketchColor = Effects.applyMultiply(pencilSketchColor, pencilSketchColor);
                        intrfc.EffectonProgress(80);

                        //applysketch and apply multiplying's been done
                        Bitmap bmpCopyCopySepia = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        bmpCopyCopySepia.setPixels(pencilSketchColor, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        toReturn = bmpCopyCopySepia;
                        intrfc.EffectonProgress(90);
                        break;
                    }
                    case 7:{ //Crayon
                        // The colour copy below is taken from the raw source before
                        // applySaturation, unlike branches 1 to 6, so applyPencilSketch combines
                        // the blurred inverse with the untouched original pixels.
                        int[] Crayon = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];

                        bmpCopy.getPixels(Crayon, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        int[] CrayonColor = Arrays.copyOf(Crayon, Crayon.length);

                        intrfc.EffectonProgress(15);
                        Crayon = Effects.applySaturation(Crayon);
                        intrfc.EffectonProgress(25);

                        intrfc.EffectonProgress(35);
                        Crayon = Effects.applyInvert(Crayon);
                        intrfc.EffectonProgress(45);
                        // Blur argument 10 is the largest used by any branch.
                        Crayon = Snippet.GetBlurredBitmap(Crayon, 10, bmpCopy.getWidth(), bmpCopy.getHeight());
                        intrfc.EffectonProgress(55);
                        Crayon = Effects.applyPencilSketch(CrayonColor, Crayon);
                        intrfc.EffectonProgress(65);

                        intrfc.EffectonProgress(75);
                        // The sketch is put into temp because applyEdgeDetection takes Bitmap
                        // objects, not int arrays.
                        Bitmap temp = Bitmap.createBitmap(bmpCopy.getWidth(), bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);

                        temp.setPixels(Crayon, 0, bmpCopy.getWidth(), 0, 0,
                                bmpCopy.getWidth(), bmpCopy.getHeight());
                        // Each argument gets its own mutable ARGB_8888 copy of temp. Neither
                        // shares pixels with the other or with temp. The bitmap returned by
                        // applyEdgeDetection becomes the result.
                        toReturn = Effects.applyEdgeDetection(temp.copy(Bitmap.Config.ARGB_8888, true), temp.copy(Bitmap.Config.ARGB_8888, true));

                        intrfc.EffectonProgress(90);
                        break;
                    }
                    // Blends the source pixels with sixth through applyVividLight, with no
                    // saturation or sketch steps; the source width and height are the ones passed,
                    // and the result fills a bitmap of the source size.
                    case 8: {
                        pixelssketch = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        intrfc.EffectonProgress(25);
                        bmpCopy.getPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());

                        intrfc.EffectonProgress(35);
                        // Read with sixth's own width as stride, so canvas holds sixth's whole
                        // pixel grid in row-major order.
                        int[] canvas = new int[(sixth.getWidth()) * (sixth.getHeight())];
                        sixth.getPixels(canvas, 0,sixth.getWidth(), 0,
                                0, sixth.getWidth(), sixth.getHeight());

                        pixelssketch = Effects.applyVividLight(canvas, pixelssketch, bmpCopy.getWidth(), bmpCopy.getHeight());

                        intrfc.EffectonProgress(55);
                        bmpCopyCopy = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        intrfc.EffectonProgress(75);
                        bmpCopyCopy.setPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        toReturn = bmpCopyCopy;
                        intrfc.EffectonProgress(95);
                        break;
                    }
                    // Runs applyBlock on the source first, as branch 0 does, then combines it with
                    // sixth's pixels through applyPinLight. The argument order is the reverse of
                    // branch 8 (processed source first, canvas second), and no width or height is
                    // passed.
                    case 9:{ //pin
                        pixelssketch = new int[(bmpCopy.getWidth()) * (bmpCopy.getHeight())];
                        intrfc.EffectonProgress(25);
                        bmpCopy.getPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());

                        intrfc.EffectonProgress(35);
                        pixelssketch = Effects.applyBlock(pixelssketch);
                        int[] canvas = new int[(sixth.getWidth()) * (sixth.getHeight())];
                        sixth.getPixels(canvas, 0,sixth.getWidth(), 0,
                                0, sixth.getWidth(), sixth.getHeight());

                        // canvas is sized from sixth, while pixelssketch has the source's size.
                        pixelssketch = Effects.applyPinLight(pixelssketch, canvas);

                        intrfc.EffectonProgress(55);
                        bmpCopyCopy = Bitmap.createBitmap(bmpCopy.getWidth(),
                                bmpCopy.getHeight(), Bitmap.Config.ARGB_8888);
                        intrfc.EffectonProgress(75);
                        bmpCopyCopy.setPixels(pixelssketch, 0, bmpCopy.getWidth(), 0,
                                0, bmpCopy.getWidth(), bmpCopy.getHeight());
                        toReturn = bmpCopyCopy;
                        intrfc.EffectonProgress(95);
                        break;
                    }

                    // Any pos outside 0 to 9 does no work and reports no progress, so toReturn
                    // stays null and EffectonPostExecute receives null.
                    default:{
                        break;
                    }
                }
                // The bitmap travels through the toReturn field, so the Void result is always
                // null.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Runs on the main thread after doInBackground returns; AsyncTask skips it when a
                // task is cancelled, and nothing in this class cancels the task.
                intrfc.EffectonPostExecute(toReturn);
            }
        }.execute();
    }
}
