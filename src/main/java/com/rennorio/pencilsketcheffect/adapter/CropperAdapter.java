/*
 * Supplies a grid or list widget with eleven crop-screen cells, each a new RelativeLayout holding
 * one centered icon from icons. getView picks the icon by position and sizes it by range:
 * positions 0 to 3 get a small square, positions 4 and up a wider rectangle. No view is reused;
 * every call builds a fresh layout and image.
 */
package com.rennorio.pencilsketcheffect.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennorio.pencilsketcheffect.R;

/**
 * This is the adapter class to showing the crop option as per selection mode
 */

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CropperAdapter extends BaseAdapter {

    Context ctx;
    /**
     * Labels line up with icons by index, and the first four are blank for the icon-only cells.
     */
    String[] name = {"", "", "", "", "Original", "Square",
            "Custom", "4:5", "5:6", "4:3", "16:9"};

    int[] icons = {R.drawable.verticalflip, R.drawable.horizontalflip, R.drawable.left_rotate,
            R.drawable.right_rotate, R.drawable.original, R.drawable.square,
            R.drawable.custom, R.drawable.four_five, R.drawable.five_six,
            R.drawable.four_three, R.drawable.sixteen_nine};

    public CropperAdapter(Context ctxx) {
        ctx = ctxx;
    }

    public int getCount() {
        // The count comes from icons, so adding an icon adds a cell even if name is not extended.
        return icons.length;
    }

    public Object getItem(int pos) {
        return pos;
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int pos, View view, ViewGroup vg) {
        RelativeLayout rl = null;
        // the first four entries are the flip/rotate icons, the rest are aspect ratios
        if (pos <= 3) {
            rl = new RelativeLayout(ctx);
            // 80 by 80 is in raw pixels, since these LayoutParams take sizes with no density
            // scaling.
            RelativeLayout.LayoutParams lp = new RelativeLayout.
                    LayoutParams(80, 80);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);

            ImageView image = new ImageView(ctx);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(icons[pos]);
            image.setLayoutParams(lp);
            rl.addView(image);
        } else {
            rl = new RelativeLayout(ctx);
            // Aspect-ratio icons are wider at 170 by 70 pixels; for example pos 9 draws four_three
            // at that size.
            RelativeLayout.LayoutParams lp = new RelativeLayout.
                    LayoutParams(170, 70);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);

            ImageView theimage = new ImageView(ctx);
            theimage.setScaleType(ImageView.ScaleType.FIT_XY);
            theimage.setImageResource(icons[pos]);
            theimage.setLayoutParams(lp);
            rl.addView(theimage);
        }
        return rl;
    }
}
