package com.fenveno.homestay.widget.cardpager;

import androidx.cardview.widget.CardView;

/**
 * 卡片式 ViewPager 的适配器需提供的信息，供 ShadowTransformer 调整卡片
 */
public interface CardAdapter {

    /**
     * 卡片的基础阴影高度
     */
    float getBaseElevation();

    /**
     * 某一页的卡片，未创建时为 null
     */
    CardView getCardViewAt(int position);
}
