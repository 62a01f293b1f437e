package com.belravel.core.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An ImageView that loads its image through Glide: load(url).placeHolder(res).loadStart().
 */
public class ImageViewGlide extends ImageView {
    private String url;
    private int placeHolder;

    public ImageViewGlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewGlide load(String url) {
        this.url = url;
        return this;
    }

    public ImageViewGlide placeHolder(int resId) {
        placeHolder = resId;
        return this;
    }

    /** The placeholder shows while the image loads, and stays when it cannot be loaded. */
    public void loadStart() {
        Glide.with(this).load(url).placeholder(placeHolder).error(placeHolder).into(this);
    }
}
