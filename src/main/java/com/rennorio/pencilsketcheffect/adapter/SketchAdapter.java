/*
 * Feeds a list widget ten sketch-style cells, each a preview image from ids and a label from str
 * at the same position. Rows are recycled through a ViewHolder kept in the view's tag, and every
 * bind decodes the image again, resets the text and sets the background from selected. The public
 * selected field marks the highlighted position, and -1 matches none.
 */
package com.rennorio.pencilsketcheffect.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennorio.pencilsketcheffect.R;

/**
 * This is the class to show the effect of sketch images
 */
public class SketchAdapter extends BaseAdapter {

    Context ctx;
    public int selected = -1;
    /**
     * Ten labels paired by index with ids; getCount uses this length, so ids needs at least as
     * many entries. Position 8, for example, shows the tenth drawable labelled Sketch Effect.
     */
    public String[] str = {"B&W", "Light Pencil", "Dark Pencil", "Light Fx", "Color",
            "Dark Fx", "Dark Color", "Crayon", "Sketch Effect", "B&W Sketch"};

    int[] ids = {R.drawable.first,
            R.drawable.sec, R.drawable.third, R.drawable.fourth,
            R.drawable.fifth, R.drawable.sixth, R.drawable.seventh,
            R.drawable.eighth, R.drawable.tenth, R.drawable.eleven};

    public SketchAdapter(Context ctx1) {
        ctx = ctx1;
    }

    public int getCount() {
        return str.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View convertView,
                        ViewGroup viewgroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) ctx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_layout, null);
            holder.rlLayout = convertView.findViewById(R.id.dynamicRL);
            holder.imageView = convertView.findViewById(R.id.dynamic_imageView);

            // decodeResource builds a new bitmap on every bind; no cache is kept.
            holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), ids[position]));
            holder.textview = convertView.findViewById(R.id.dynamic_tv);
            holder.textview.setText(str[position]);
            convertView.setTag(holder);
            // Only the row at position selected gets the selector drawable, so with selected at -1
            // every row is transparent.
            if (selected == position) {
                holder.rlLayout.setBackgroundResource(R.drawable.selector);
            } else {
                holder.rlLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            // Reused row: all three children are rebound because the view may have shown a
            // different position before.
            holder = (ViewHolder) convertView.getTag();
            holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), ids[position]));
            holder.textview.setText(str[position]);
            // Both branches run on reuse so a row that was highlighted at an earlier position is
            // cleared.
            if (selected == position) {
                holder.rlLayout.setBackgroundResource(R.drawable.selector);
            } else {
                holder.rlLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        RelativeLayout rlLayout;
        ImageView imageView;
        TextView textview;
    }

}
