/*
 * Lets the user flip or rotate the bitmap held in TransferUtil.toSave and pick a crop frame ratio
 * from a horizontal list. On apply it stores the cropped result back into TransferUtil.toSave with
 * RESULT_OK. mainBmp follows the displayed orientation so the original-ratio option uses the
 * current dimensions. Every flip or rotation chosen from the list is repeated on
 * TransferUtil.alphaBitmapSave so that bitmap stays aligned with the image, which means both
 * static bitmaps must be set before this activity starts. Each list tap also sends a screen-view
 * hit to the app's analytics tracker.
 */
package com.rennorio.pencilsketcheffect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.rennorio.pencilsketcheffect.adapter.CropperAdapter;
import com.rennorio.pencilsketcheffect.utilities.HorizontalListView;
import com.rennorio.pencilsketcheffect.utilities.TransferUtil;

public class Cropper extends Activity implements OnItemClickListener, OnClickListener, AnimationListener {
    CropImageView cropOverlayView;
    HorizontalListView hrz;
    /**
     * Starts as TransferUtil.toSave and is replaced, never changed in place, by each flip or
     * rotation.
     */
    Bitmap mainBmp;
    /**
     * clockwise is loaded from the zoom_out animation, and when it ends, onAnimationEnd rotates
     * the image and plays zoomin.
     */
    Animation clockwise, zoomin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView or Android throws, and together
        // with the flag it gives a full-screen view with no title bar.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropping);
        cropOverlayView = findViewById(R.id.imageviewcrop);
        cropOverlayView.setImageBitmap(mainBmp = TransferUtil.toSave);
        cropOverlayView.setCropVisible(true);
        hrz = findViewById(R.id.croppedVw);
        hrz.setAdapter(new CropperAdapter(this));
        hrz.setDividerWidth(20);
        hrz.setOnItemClickListener(this);
        clockwise = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        clockwise.setAnimationListener(this);
        zoomin = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        zoomin.setAnimationListener(this);
        setTypeface();
    }

    void setTypeface() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/segoePrint.ttf");
        ((TextView) findViewById(R.id.backTv_crop)).setTypeface(tf);
        ((TextView) findViewById(R.id.applyTv_crop)).setTypeface(tf);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0: {
                Matrix verticalFlip = new Matrix();
                verticalFlip.preScale(1, -1);
                // preScale(1, -1) mirrors the rows, turning the image upside down, and
                // createBitmap maps the result back to the same width and height.
                // TransferUtil.toSave still points at the unflipped bitmap until apply.
                cropOverlayView.setImageBitmap(mainBmp = Bitmap.createBitmap(mainBmp, 0, 0, mainBmp.getWidth(),
                        mainBmp.getHeight(), verticalFlip, false));
                TransferUtil.alphaBitmapSave = Bitmap.createBitmap(TransferUtil.alphaBitmapSave, 0, 0,
                        TransferUtil.alphaBitmapSave.getWidth(), TransferUtil.alphaBitmapSave.getHeight(), verticalFlip, false);

            }
            break;

            case 1: {
                Matrix horizontalFlip = new Matrix();
                // A negative x scale mirrors the columns, swapping left and right.
                horizontalFlip.preScale(-1, 1);

                cropOverlayView.setImageBitmap(mainBmp = Bitmap.createBitmap(mainBmp, 0, 0, mainBmp.getWidth(),
                        mainBmp.getHeight(), horizontalFlip, false));
                TransferUtil.alphaBitmapSave = Bitmap.createBitmap(TransferUtil.alphaBitmapSave, 0, 0,
                        TransferUtil.alphaBitmapSave.getWidth(), TransferUtil.alphaBitmapSave.getHeight(), horizontalFlip, false);

            }
            break;

            case 2: {
                Matrix rotateLeft = new Matrix();
                // The view rotates its own image, and mainBmp is rotated separately to keep its
                // dimensions in step, so a 1200x800 bitmap becomes 800x1200.
                cropOverlayView.rotateImage(-90);


                rotateLeft.postRotate(-90);

                mainBmp = Bitmap
                        .createBitmap(mainBmp, 0, 0, mainBmp.getWidth(), mainBmp.getHeight(), rotateLeft, false);
                TransferUtil.alphaBitmapSave = Bitmap.createBitmap(TransferUtil.alphaBitmapSave, 0, 0, TransferUtil.alphaBitmapSave.getWidth(), TransferUtil.alphaBitmapSave.getHeight(), rotateLeft, false);

            }
            break;

            case 3: {
                Matrix rotateRight = new Matrix();
                cropOverlayView.rotateImage(90);

                rotateRight.postRotate(90);
                mainBmp = Bitmap
                        .createBitmap(mainBmp, 0, 0, mainBmp.getWidth(), mainBmp.getHeight(), rotateRight, false);
                TransferUtil.alphaBitmapSave = Bitmap.createBitmap(TransferUtil.alphaBitmapSave, 0, 0, TransferUtil.alphaBitmapSave.getWidth(), TransferUtil.alphaBitmapSave.getHeight(), rotateRight, false);

            }
            break;

            case 4:
                cropOverlayView.setFixedAspectRatio(true);
                // The ratio comes from the dimensions of mainBmp, which follows the rotations
                // here; for example, 1200x800 locks the frame to 3:2, or to 2:3 after a quarter turn.
                cropOverlayView.setAspectRatio(mainBmp.getWidth(), mainBmp.getHeight());
                break;

            case 5:
                cropOverlayView.setFixedAspectRatio(true);
                cropOverlayView.setAspectRatio(1, 1);
                break;

            case 6:
                cropOverlayView.setFixedAspectRatio(false);
                break;

            case 7:
                cropOverlayView.setFixedAspectRatio(true);
                cropOverlayView.setAspectRatio(4, 5);
                break;

            case 8:
                cropOverlayView.setFixedAspectRatio(true);
                cropOverlayView.setAspectRatio(5, 6);
                break;

            case 9:
                cropOverlayView.setFixedAspectRatio(true);
                cropOverlayView.setAspectRatio(4, 3);
                break;

            case 10:
                cropOverlayView.setFixedAspectRatio(true);
                cropOverlayView.setAspectRatio(16, 9);
                break;

            default:
                break;
        }
        // Runs after every position, including ones no case matches, and sends the same screen
        // name each time.
        Tracker t = ((AppStarting) getApplication()).getTracker(AppStarting.TrackerName.APP_TRACKER);
        t.enableAdvertisingIdCollection(true);
        t.setScreenName("Crop Pic Screen");
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onClick(View v) {
        // Back finishes without a result, leaving TransferUtil.toSave as it was. Apply overwrites
        // it with the crop view's cropped image before returning RESULT_OK.
        switch (v.getId()) {
            case R.id.backRL_crop:
                finish();
                break;
            case R.id.applyRL_crop:
                TransferUtil.toSave = cropOverlayView.getCroppedImage();
                setResult(RESULT_OK);
                finish();
                break;

        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reference comparison picks out the zoom_out animation. The end of zoomin matches nothing
        // and does nothing.
        if (animation == clockwise) {
            Matrix rotateRight = new Matrix();
            cropOverlayView.rotateImage(90);

            rotateRight.postRotate(90);
            mainBmp = Bitmap
                    .createBitmap(mainBmp, 0, 0, mainBmp.getWidth(), mainBmp.getHeight(), rotateRight, false);
            // Redraws the rotated view before zoomin starts, chaining the two animations.
            cropOverlayView.invalidate();
            cropOverlayView.startAnimation(zoomin);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
