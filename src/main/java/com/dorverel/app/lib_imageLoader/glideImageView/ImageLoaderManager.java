package com.dorverel.app.lib_imageLoader.glideImageView;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoaderManager {
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    /** Loads the url into the view, cropped to fill it, with every corner rounded by radius px. */
    public void displayImageForCircleAll(ImageView imageView, String url, int radius) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
