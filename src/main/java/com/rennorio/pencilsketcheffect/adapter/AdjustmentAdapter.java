package com.rennorio.pencilsketcheffect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennorio.pencilsketcheffect.R;

/**
 * This is the class to showing the adjustment options with their icons
 * */
public class AdjustmentAdapter extends BaseAdapter {

    Context ctx;
    String[] adjustments = {"Hue", "Sharpness", "Saturation", "Brightness", "Contrast",
            "Crop"};

    /**
     * ids must stay in the same order as adjustments, since getView reads both at the same
     * position. getCount uses adjustments.length, so ids needs at least that many entries.
     */
    int[] ids = {R.drawable.hue, R.drawable.sharpness, R.drawable.saturation,
            R.drawable.brightness, R.drawable.contrast, R.drawable.crop};

    public AdjustmentAdapter(Context ctx1) {
        ctx = ctx1;
    }

    public int getCount() {
        return adjustments.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View view,
                        ViewGroup viewgroup) {

        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call, and the view passed in is not reused.
        View vw = inflater.inflate(R.layout.adapter_layout,null);

        RelativeLayout rl = vw.findViewById(R.id.dynamicRL);

        ImageView imageview = vw.findViewById(R.id.dynamic_imageView);
        imageview.setImageResource(ids[position]);

        TextView textview = vw.findViewById(R.id.dynamic_tv);
        textview.setText(adjustments[position]);

        // This returns the dynamicRL layout found inside the inflated view, not the inflated root.
        return rl;
    }
}
