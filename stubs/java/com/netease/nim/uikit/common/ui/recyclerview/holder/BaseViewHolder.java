// Stand-in for the NetEase IM UI kit RecyclerView holder (com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder).
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
