package com.rennorio.pencilsketcheffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cropper library's crop view, with a switch for its crop frame.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the crop frame. */
    public void setCropVisible(boolean visible) {
        findViewById(R.id.CropOverlayView).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
