/*
 * Holds a content FrameLayout with a horizontal tab strip at the bottom. The setters only store
 * configuration and return this for chaining. build() then sizes the strip, creates one
 * icon-and-label tab per title and selects tab 0. selectTab swaps fragments in the content area
 * through the FragmentManager: it hides the previous fragment, adds or shows the new one, and
 * recolors every tab. A fragment manager must be set before build, and tabs beyond the fragment
 * list's size do nothing when tapped.
 */
package com.fenveno.homestay.widget.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.easynavigation.constant.Anim;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：上方是各标签对应的 Fragment，下方是标签栏（图标 + 文字）。
 * 链式配置后调用 build()，默认显示第一个标签。
 */
public class EasyNavigationBar extends FrameLayout {

    /**
     * Empty defaults keep build and selectTab from failing when a setter is skipped; with no
     * titles, build creates no tabs.
     */
    private String[] mTitleItems = new String[0];
    private int[] mNormalIconItems = new int[0];
    private int[] mSelectIconItems = new int[0];
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    /**
     * 1：内容区在标签栏上方；其它：内容区铺满，标签栏盖在底部
     */
    private int mLayoutRule = 1;
    /**
     * 标签栏高度（dp）
     */
    private int mNavigationHeight = 60;
    /**
     * 0：图标加文字；其它：只有图标
     */
    private int mMode = 0;
    private Anim mAnim;
    private OnTabClickListener mOnTabClickListener;

    private final FrameLayout mContentLayout;
    private final LinearLayout mNavigationLayout;
    private final List<ImageView> mIconViews = new ArrayList<>();
    private final List<TextView> mTextViews = new ArrayList<>();
    /**
     * -1 means no fragment is shown yet, so the first selectTab hides nothing.
     */
    private int mCurrentPosition = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContentLayout = new FrameLayout(context);
        // The generated id lets fragment transactions target this container through
        // add(containerId, fragment).
        mContentLayout.setId(View.generateViewId());
        addView(mContentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNavigationLayout = new LinearLayout(context);
        mNavigationLayout.setOrientation(LinearLayout.HORIZONTAL);
        mNavigationLayout.setBackgroundColor(0xFFFFFFFF);
        // Pins the strip to the bottom of the frame; build sets its real height.
        addView(mNavigationLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        mTitleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        mNormalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        mSelectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar addLayoutRule(int layoutRule) {
        mLayoutRule = layoutRule;
        return this;
    }

    /**
     * @param height 标签栏高度（dp）
     */
    public EasyNavigationBar addLayoutBottom(int height) {
        mNavigationHeight = height;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        mMode = mode;
        return this;
    }

    public EasyNavigationBar anim(Anim anim) {
        mAnim = anim;
        return this;
    }

    /**
     * 按配置创建标签栏并显示第一个标签
     */
    public void build() {
        // Converts the dp height to pixels; for example, 60dp at density 2.75 becomes 165 px. In
        // layout rule 1 the same value becomes the content's bottom margin, so content never sits
        // under the strip.
        int navigationHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mNavigationHeight, getResources().getDisplayMetrics());
        mNavigationLayout.getLayoutParams().height = navigationHeight;
        ((LayoutParams) mContentLayout.getLayoutParams()).bottomMargin = mLayoutRule == 1 ? navigationHeight : 0;

        // Clearing the views and both lists keeps mIconViews and mTextViews index-aligned with the
        // tabs if build runs again.
        mNavigationLayout.removeAllViews();
        mIconViews.clear();
        mTextViews.clear();
        for (int i = 0; i < mTitleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            tab.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView text = new TextView(getContext());
            text.setText(mTitleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            text.setGravity(Gravity.CENTER);
            // Mode 0 shows the label; any other mode hides it with GONE, so the icon is centered
            // alone.
            text.setVisibility(mMode == 0 ? VISIBLE : GONE);
            tab.addView(text);
            tab.setOnClickListener(v -> {
                // A listener that returns true consumes the tap: no animation and no tab switch
                // follow.
                if (mOnTabClickListener != null && mOnTabClickListener.onTabClickEvent(v, position)) {
                    return;
                }
                if (mAnim == Anim.ZoomIn) {
                    // The icon jumps to 120% of its size and animates back to normal over 200 ms.
                    icon.setScaleX(1.2f);
                    icon.setScaleY(1.2f);
                    icon.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                }
                selectTab(position);
            });
            mIconViews.add(icon);
            mTextViews.add(text);
            mNavigationLayout.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    /**
     * 切换到第 position 个标签（不经过 OnTabClickListener）
     */
    public void selectTab(int position) {
        // Reselecting the current tab, or choosing a position that has no fragment, is ignored.
        if (position == mCurrentPosition || position >= mFragmentList.size()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrentPosition >= 0) {
            transaction.hide(mFragmentList.get(mCurrentPosition));
        }
        Fragment fragment = mFragmentList.get(position);
        // A fragment that was added before is shown rather than added again, so each fragment
        // keeps its state across switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(mContentLayout.getId(), fragment);
        }
        // commitAllowingStateLoss avoids the exception that commit throws after the host has saved
        // its state; the cost is that this change may be lost on restore.
        transaction.commitAllowingStateLoss();
        mCurrentPosition = position;
        for (int i = 0; i < mIconViews.size(); i++) {
            boolean selected = i == position;
            int[] icons = selected ? mSelectIconItems : mNormalIconItems;
            // When an icon array is shorter than the tab list, those tabs keep their current icon
            // instead of throwing.
            if (i < icons.length) {
                mIconViews.get(i).setImageResource(icons[i]);
            }
            mTextViews.get(i).setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.text_28 : R.color.text_97));
        }
    }

    public interface OnTabClickListener {
        /**
         * @return true 表示已处理，不再切换标签
         */
        boolean onTabClickEvent(View view, int position);
    }
}
