/*
 * Raises the elevation, and optionally the scale, of cards in a ViewPager as they approach the
 * current page. The constructor registers it as a page change listener. On every scroll event it
 * reads the position and offset, fetches the two cards involved from the CardAdapter, and sets
 * each one by its progress toward being current; transformPage does nothing.
 */
package com.fenveno.homestay.widget.cardpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * 卡片 ViewPager 的翻页效果：随滑动进度，当前卡片的阴影加深；开启缩放时当前卡片同时略微放大
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float MAX_SCALE = 0.1f;

    private final ViewPager mViewPager;
    private final CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        int current = mViewPager.getCurrentItem();
        CardView card = cardAt(current);
        if (card != null) {
            card.setScaleX(enable ? 1 + MAX_SCALE : 1);
            card.setScaleY(enable ? 1 + MAX_SCALE : 1);
        }
    }

    private CardView cardAt(int position) {
        // Positions outside the pager adapter's count, such as position + 1 on the last page,
        // return null so updateCard skips them.
        if (mViewPager.getAdapter() == null || position < 0 || position >= mViewPager.getAdapter().getCount()) {
            return null;
        }
        return mAdapter.getCardViewAt(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = mAdapter.getBaseElevation();
        // 当前页随 offset 由 1 变 0，下一页由 0 变 1
        updateCard(cardAt(position), 1 - positionOffset, baseElevation);
        updateCard(cardAt(position + 1), positionOffset, baseElevation);
    }

    private void updateCard(CardView card, float progress, float baseElevation) {
        if (card == null) {
            return;
        }
        if (mScalingEnabled) {
            card.setScaleX(1 + MAX_SCALE * progress);
            card.setScaleY(1 + MAX_SCALE * progress);
        }
        // Elevation runs from the base value at progress 0 to eight times the base at progress 1:
        // with base 2, a card halfway along gives 2 + 2*7*0.5 = 9.
        card.setCardElevation(baseElevation + baseElevation * 7 * progress);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 卡片在 onPageScrolled 中按页码从适配器取出后调整，页面本身不另做变换
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
    }
}
