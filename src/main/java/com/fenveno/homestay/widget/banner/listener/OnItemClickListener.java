/*
 * Receives the adapter position of the tapped banner page.
 */
package com.fenveno.homestay.widget.banner.listener;

/**
 * 轮播图点击回调
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
