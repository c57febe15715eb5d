/*
 * Fills rows for a grid of categories: getView inflates a row or reuses a recycled one, then sets
 * its background, caption and image from three parallel lists, all read at the same position.
 * Glide loads each image into the row's ImageView.
 */
package com.pelrevo.love.calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;
import com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.R;

import java.util.ArrayList;

public class Custom_grid_sticker_adapter extends BaseAdapter {
    private Context context;
    private InterstitialAd interstitialAd;
    public ImageView imageView;
    ArrayList<Integer>  category_image_list=new ArrayList<>();
    ArrayList<Integer>  category_color_list=new ArrayList<Integer>();
    ArrayList<String> category_list = new ArrayList<String>();
    /**
     * The lists are kept by reference, so later changes the caller makes show up in rows bound
     * afterwards.
     */
    public Custom_grid_sticker_adapter(Context context,ArrayList<Integer> category_image_list ,ArrayList<Integer>category_color_list,ArrayList<String> category_list) {
        this.context = context;
        this.category_image_list=category_image_list;
        this.category_color_list=category_color_list;
        this.category_list=category_list;
    }

    @Override
    public int getCount() {
        // Only the caption list sets the row count, so the image and color lists need at least as
        // many entries, or getView throws IndexOutOfBoundsException.
        return category_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row already holds the inflated layout, so only a null convertView is
        // inflated, with attachToRoot false so the grid attaches it.
        if (convertView == null) {
           LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_sticker_adapter,parent,false);
        }
        // The field holds only the view of the most recently bound row, so other code
        // reading it never sees a particular position's image.
        imageView = convertView.findViewById(R.id.grid_image1);
        TextView category_txt =convertView.findViewById(R.id.grid_text);
        LinearLayout category_bg =convertView.findViewById(R.id.category_bg);
        category_bg.setBackgroundResource(category_color_list.get(position));
        category_txt.setText(category_list.get(position));
      // thumbnail(0.5f) shows a half-size version first, and DiskCacheStrategy.ALL caches both the
      // source and the resized image on disk.
      Glide.with(context).load(category_image_list.get(position)).fitCenter().thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        return convertView;
    }

}
