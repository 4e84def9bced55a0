/*
 * Feeds a list widget five darkness-level cells, each showing a preview image and a label from
 * str. Which row of preview drawables is shown depends on the static MainActivity.selected, read
 * again on every getView, while the adapter's own selected field marks one highlighted position.
 * Views are recycled through a ViewHolder stored in the view's tag, so the first inflation looks
 * up the children once and later calls only rebind image, text and background. A change to either
 * selected value shows only when getView runs again.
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

import com.rennorio.pencilsketcheffect.MainActivity;
import com.rennorio.pencilsketcheffect.R;

/**
 * This is the class to showing the effect type as per selection mode
 */
public class EffectAdapter extends BaseAdapter {

    Context ctx;
    /**
     * Position to highlight; -1 matches no position because positions start at 0, so nothing is
     * highlighted until a caller sets it.
     */
    public int selected = -1;

    /**
     * Five labels, and getCount uses this length, so each drawable array below needs at least five
     * entries, read by list position.
     */
    public String[] str = {"Normal", "Little Dark", "Darker", "Darkest", "Extra Dark"};

    /**
     * Each of these arrays holds the five darkness previews for one sketch style, in the same
     * order as str.
     */
    int[] sec = {R.drawable.sec_1, R.drawable.sec_2, R.drawable.sec_3, R.drawable.sec_4, R.drawable.sec_5};

    int[] third = {R.drawable.third_1, R.drawable.third_2, R.drawable.third_3, R.drawable.third_4, R.drawable.third_5};

    int[] fourth = {R.drawable.fourth_1, R.drawable.fourth_2, R.drawable.fourth_3, R.drawable.fourth_4, R.drawable.fourth_5};

    int[] fifth = {R.drawable.fifth_1, R.drawable.fifth_2, R.drawable.fifth_3, R.drawable.fifth_4, R.drawable.fifth_5};

    int[] sixth = {R.drawable.sixth_1, R.drawable.sixth_2, R.drawable.sixth_3, R.drawable.sixth_4, R.drawable.sixth_5};

    int[] seventh = {R.drawable.seventh_1, R.drawable.seventh_2, R.drawable.seventh_3, R.drawable.seventh_4, R.drawable.seventh_5};

    int[] eight = {R.drawable.eighth_1, R.drawable.eighth_2, R.drawable.eighth_3, R.drawable.eighth_4, R.drawable.eighth_5};

    int[] nine = {R.drawable.ninth_1, R.drawable.ninth_2, R.drawable.ninth_3, R.drawable.ninth_4, R.drawable.ninth_5};

    int[] tenth = {R.drawable.tenth_1, R.drawable.tenth_2, R.drawable.tenth_3, R.drawable.tenth_4, R.drawable.tenth_5};

    int[] eleventh = {R.drawable.eleven_1, R.drawable.eleven_2, R.drawable.eleven_3, R.drawable.eleven_4, R.drawable.eleven_5};

    public EffectAdapter(Context ctx1) {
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
        // A null convertView means no recycled row is offered, so a new one is inflated and its
        // children are looked up once into the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) ctx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_layout, null);
            holder.rlLayout = convertView.findViewById(R.id.dynamicRL);
            holder.imageView = convertView.findViewById(R.id.dynamic_imageView);

            // MainActivity.selected picks the preview row: for example 3 with position 2 decodes
            // fourth[2], the fourth_3 drawable, labelled Darker. Values outside 1 to 9 match no
            // case and set no image here.
            switch (MainActivity.selected) {
                case 1:
                    // Each call decodes a fresh bitmap from resources; nothing is cached between
                    // calls.
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), sec[position]));
                    break;
                case 2:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), third[position]));
                    break;
                case 3:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), fourth[position]));
                    break;
                case 4:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), fifth[position]));
                    break;
                case 5:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), sixth[position]));
                    break;
                case 6:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), seventh[position]));
                    break;
                case 7:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), eight[position]));
                    break;
                case 8:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), tenth[position]));
                    break;
                case 9:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), eleventh[position]));
                    break;
            }

            holder.textview = convertView.findViewById(R.id.dynamic_tv);
            holder.textview.setText(str[position]);
            // The holder is kept in the tag so the reuse branch can reach the children without
            // another findViewById.
            convertView.setTag(holder);
            // Only the row whose position equals selected gets the selector drawable; every other
            // row is cleared to transparent.
            if (selected == position) {
                holder.rlLayout.setBackgroundResource(R.drawable.selector);
            } else {
                holder.rlLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            // Reused row: the holder from the tag gives the same children, and everything is
            // rebound because the view may have shown another position.
            holder = (ViewHolder) convertView.getTag();

            // Same mapping as above, so a reused row shows the preview for its new position under
            // the current MainActivity.selected. With no matching case, the image from the row's
            // earlier use stays.
            switch (MainActivity.selected) {
                case 1:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), sec[position]));
                    break;
                case 2:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), third[position]));
                    break;
                case 3:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), fourth[position]));
                    break;
                case 4:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), fifth[position]));
                    break;
                case 5:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), sixth[position]));
                    break;
                case 6:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), seventh[position]));
                    break;
                case 7:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), eight[position]));
                    break;
                case 8:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), tenth[position]));
                    break;
                case 9:
                    holder.imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), eleventh[position]));
                    break;
            }

            holder.textview.setText(str[position]);
            // The transparent branch matters here, because without it a reused row could keep the
            // highlight of the position it showed before.
            if (selected == position) {
                holder.rlLayout.setBackgroundResource(R.drawable.selector);
            } else {
                holder.rlLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's three child views so the lookups happen only at inflation.
     */
    private class ViewHolder {
        RelativeLayout rlLayout;
        ImageView imageView;
        TextView textview;
    }
}
