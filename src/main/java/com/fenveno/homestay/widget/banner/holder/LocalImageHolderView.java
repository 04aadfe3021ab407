/*
 * Shows a drawable resource id as the page image. The page layout's root view must be an ImageView
 * for the cast in the constructor.
 */
package com.fenveno.homestay.widget.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 本地图片轮播页：itemView 本身是 ImageView，显示图片资源 id
 */
public class LocalImageHolderView extends Holder<Integer> {

    private final ImageView mImageView;

    public LocalImageHolderView(@NonNull View itemView) {
        super(itemView);
        mImageView = (ImageView) itemView;
    }

    @Override
    public void updateUI(Integer resId) {
        mImageView.setImageResource(resId);
    }
}
