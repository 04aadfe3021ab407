/*
 * Loads the page's image address into the page view with Glide. It shows a default banner image
 * while loading and on failure, and caches on disk.
 */
package com.fenveno.homestay.widget.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;

/**
 * 网络图片轮播页：itemView 本身是 ImageView，按图片地址加载
 */
public class ImageHolderView extends Holder<String> {

    private final ImageView mImageView;

    public ImageHolderView(@NonNull View itemView) {
        super(itemView);
        // The page layout's root must itself be an ImageView, or this cast fails.
        mImageView = (ImageView) itemView;
    }

    @Override
    public void updateUI(String url) {
        Glide.with(mImageView.getContext())
                .load(url)
                .error(R.mipmap.ic_homestay_photo_banner_default)
                .placeholder(R.mipmap.ic_homestay_photo_banner_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);
    }
}
