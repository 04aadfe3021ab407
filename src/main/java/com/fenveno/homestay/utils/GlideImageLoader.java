/*
 * Lets the image picker show local files through Glide and clear Glide's memory cache.
 */
package com.fenveno.homestay.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器的图片加载器，用 Glide 加载本地图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is loaded as a file Uri and resized to the picker's cell size, with the default
        // homestay image shown while loading and on failure.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .override(width, height)
                .error(R.mipmap.ic_homestay_list_default)
                .placeholder(R.mipmap.ic_homestay_list_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Clears memory only; the disk cache filled under DiskCacheStrategy.ALL stays.
        Glide.get(App.instance).clearMemory();
    }
}
