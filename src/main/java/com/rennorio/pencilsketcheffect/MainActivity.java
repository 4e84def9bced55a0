/*
 * Edits one photo kept in TransferUtil.toSave, which the crop screen shares. onCreate wires three
 * horizontal bars and five seek bars to this activity, then opens the photo from the launch
 * intent's URI or from the picker. A sketch-row tap sends the photo and a pencil texture to
 * EffectApply, whose result returns through the Effect callbacks and is kept as sketch; an
 * effect-row tap sends sketch, or the photo if there is none, to AsynckEffect and only shows the
 * result. An adjustment row snapshots the shown picture and reveals a seek bar that re-filters it,
 * and the row after them opens Cropper.
 */
package com.rennorio.pencilsketcheffect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.rennorio.pencilsketcheffect.adapter.AdjustmentAdapter;
import com.rennorio.pencilsketcheffect.adapter.EffectAdapter;
import com.rennorio.pencilsketcheffect.adapter.SketchAdapter;
import com.rennorio.pencilsketcheffect.utilities.HorizontalListView;
import com.rennorio.pencilsketcheffect.utilities.TransferUtil;

import java.io.IOException;
import java.io.InputStream;

import filters.Effects;
import filters.Snippet;

/**
 * The main screen: the photo, and the sketch, effect and adjustment bars below it.
 */
public class MainActivity extends Activity implements OnItemClickListener, SeekBar.OnSeekBarChangeListener,
        EffectApply.EffectAsynckTaskIntrfc, AsynckEffect.AsynckTaskIntrfc {
    static final int PICK_PHOTO = 1, CROP = 2;

    /** The chosen sketch style; EffectAdapter picks its icon set by it. */
    public static int selected;

    ImageView imageVw;
    SketchAdapter sketchAdapter;
    EffectAdapter effectAdapter;
    ProgressDialog progress;
    /** The adjustment bars, in AdjustmentAdapter's order. */
    SeekBar[] adjustments;
    /** The picture as it was when an adjustment row was tapped. */
    Bitmap beforeAdjustment;
    /** The last sketch style's result, or null before one and after a crop. */
    Bitmap sketch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anthr_main);
        imageVw = findViewById(R.id.imageVw_mainActivity);
        sketchAdapter = new SketchAdapter(this);
        effectAdapter = new EffectAdapter(this);
        bar(R.id.bottomHrz).setAdapter(sketchAdapter);
        bar(R.id.bottomHrz_effects).setAdapter(effectAdapter);
        bar(R.id.bottomHrz_adjustment).setAdapter(new AdjustmentAdapter(this));
        // This order fixes the indexes: 0 hue, 1 sharpness, 2 saturation, 3 brightness, 4
        // contrast. Adjustment row n reveals bar n, and onProgressChanged and colorMatrix branch
        // on these indexes, so they must change together.
        int[] ids = {R.id.hue_mainActivity, R.id.sharpness_mainActiviity, R.id.saturation_mainActivity,
                R.id.lightening_mainActivity, R.id.contrast_mainActivity};
        adjustments = new SeekBar[ids.length];
        for (int i = 0; i < ids.length; i++) {
            adjustments[i] = findViewById(ids[i]);
            adjustments[i].setOnSeekBarChangeListener(this);
        }
        Uri photo = getIntent().getData();
        if (photo != null) {
            open(photo);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
        }
    }

    HorizontalListView bar(int id) {
        HorizontalListView bar = findViewById(id);
        bar.setDividerWidth(10);
        bar.setOnItemClickListener(this);
        return bar;
    }

    /**
     * Decodes into TransferUtil.toSave, so later taps and the crop screen all work on this one
     * bitmap; an IOException while opening or reading ends the screen, as there is nothing to
     * edit.
     */
    void open(Uri photo) {
        try (InputStream in = getContentResolver().openInputStream(photo)) {
            show(TransferUtil.toSave = BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            finish();
        }
    }

    /**
     * Each new picture hides all seek bars; onItemClick calls this before revealing one, so at
     * most one bar shows at a time.
     */
    void show(Bitmap picture) {
        imageVw.setImageBitmap(picture);
        for (SeekBar bar : adjustments) {
            bar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                open(data.getData());
            } else {
                finish();
            }
        } else if (requestCode == CROP && resultCode == RESULT_OK) {
            // The old sketch no longer fits the cropped photo.
            sketch = null;
            show(TransferUtil.toSave);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.bottomHrz) {
            // selected is kept statically for EffectAdapter and on the sketch adapter for its own
            // rows; both adapters are refreshed so the effect icons follow the chosen style.
            selected = sketchAdapter.selected = position;
            sketchAdapter.notifyDataSetChanged();
            effectAdapter.notifyDataSetChanged();
            Bitmap photo = TransferUtil.toSave;
            Bitmap texture = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pencil_6),
                    photo.getWidth(), photo.getHeight(), true);
            EffectApply.init(this, photo, position, texture);
        } else if (parent.getId() == R.id.bottomHrz_effects) {
            effectAdapter.selected = position;
            effectAdapter.notifyDataSetChanged();
            // onPostExecute only shows the result and stores nothing, so effects never stack: a
            // second effect tap starts again from the sketch or photo.
            AsynckEffect.init(this, sketch != null ? sketch : TransferUtil.toSave, position);
        } else if (position < adjustments.length) {
            // Snapshots what is shown, an effect or earlier adjustment included, before the bar is
            // reset, since onProgressChanged filters beforeAdjustment; the middle position is
            // amount 0.
            show(beforeAdjustment = ((BitmapDrawable) imageVw.getDrawable()).getBitmap());
            adjustments[position].setVisibility(View.VISIBLE);
            adjustments[position].setProgress(adjustments[position].getMax() / 2);
        } else {
            TransferUtil.alphaBitmapSave = sketch != null ? sketch : TransferUtil.toSave;
            startActivityForResult(new Intent(this, Cropper.class), CROP);
        }
    }

    /**
     * Each move filters beforeAdjustment afresh, so moves never compound. With max 100, progress
     * 25 gives (25 - 50) / 50 = -0.5. Sharpness (index 1) needs a per-pixel mask; the rest are
     * colour matrices.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // -1 at the left end of the bar, 0 in the middle and 1 at the right end.
        float amount = (progress - seekBar.getMax() / 2f) / (seekBar.getMax() / 2f);
        imageVw.setImageBitmap(seekBar == adjustments[1] ? sharpen(beforeAdjustment, amount)
                : filter(beforeAdjustment, colorMatrix(seekBar, amount)));
    }

    ColorMatrix colorMatrix(SeekBar seekBar, float amount) {
        ColorMatrix matrix = new ColorMatrix();
        if (seekBar == adjustments[0]) {
            // Turns the hue up to 180 degrees either way, keeping luminance.
            float c = (float) Math.cos(amount * Math.PI), s = (float) Math.sin(amount * Math.PI);
            // Luminance weights of the hue-rotation matrix. At amount 0, c = 1 and s = 0, so the
            // first row becomes 1, 0, 0 and the whole matrix the identity; amount 1 or -1 turns
            // the hue 180 degrees.
            float r = 0.213f, g = 0.715f, b = 0.072f;
            matrix.set(new float[]{
                    r + c * (1 - r) - s * r, g - c * g - s * g, b - c * b + s * (1 - b), 0, 0,
                    r - c * r + s * 0.143f, g + c * (1 - g) + s * 0.140f, b - c * b - s * 0.283f, 0, 0,
                    r - c * r - s * (1 - r), g - c * g + s * g, b + c * (1 - b) + s * b, 0, 0,
                    0, 0, 0, 1, 0});
        } else if (seekBar == adjustments[2]) {
            matrix.setSaturation(1 + amount);
        } else {
            // Brightness shifts the channels; contrast scales them about the middle.
            float scale = seekBar == adjustments[3] ? 1 : 1 + amount;
            float shift = seekBar == adjustments[3] ? amount * 128 : 128 * (1 - scale);
            matrix.set(new float[]{scale, 0, 0, 0, shift, 0, scale, 0, 0, shift, 0, 0, scale, 0, shift, 0, 0, 0, 1, 0});
        }
        return matrix;
    }

    static Bitmap filter(Bitmap picture, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(picture, 0, 0, paint);
        return out;
    }

    /** Unsharp mask: amount above 0 sharpens, below 0 blurs. */
    static Bitmap sharpen(Bitmap picture, float amount) {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] px = new int[w * h];
        picture.getPixels(px, 0, w, 0, 0, w, h);
        // GetBlurredBitmap writes into the array it gets, so it blurs a clone and px keeps the
        // original. The blend adds amount times the difference from a radius-2 box blur, clamped:
        // c = 150, soft = 110 gives 170 at amount 0.5 and 110, the blurred value itself, at -1.
        int[] blurred = Snippet.GetBlurredBitmap(px.clone(), 2, w, h);
        Effects.blend(px, blurred, px.length, (c, soft) -> Math.round(c + amount * (c - soft)));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The dialog can't be cancelled, so the bars can't be tapped until EffectonPostExecute
     * dismisses it; its message is the chosen style's entry in sketchAdapter.str.
     */
    @Override
    public void EffectonPreExecute() {
        progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage(sketchAdapter.str[selected]);
        progress.setCancelable(false);
        progress.show();
    }

    @Override
    public void EffectonProgress(final int percent) {
        runOnUiThread(() -> progress.setProgress(percent));
    }

    @Override
    public void EffectonPostExecute(Bitmap result) {
        progress.dismiss();
        // The result becomes sketch, the base for later effect taps, and alphaBitmapSave, the
        // effect layer the crop screen receives.
        show(TransferUtil.alphaBitmapSave = sketch = result);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onPostExecute(Bitmap result) {
        show(result);
    }
}
