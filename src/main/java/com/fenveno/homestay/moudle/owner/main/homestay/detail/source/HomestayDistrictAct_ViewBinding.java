/*
 * Binds the title views, tab bar and pager of HomestayDistrictAct from a root view, and routes
 * clicks on the close icon to onViewOnClick. unbind clears those fields and the click listener,
 * then lets the base class clear its own bindings.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;

public class HomestayDistrictAct_ViewBinding extends BaseActivity_ViewBinding {
    private HomestayDistrictAct target;

    /**
     * Kept so unbind can remove the click listener from the close icon.
     */
    private View view7f09021f;

    @UiThread
    public HomestayDistrictAct_ViewBinding(HomestayDistrictAct target) {
        // With no root given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomestayDistrictAct_ViewBinding(final HomestayDistrictAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If the layout lacks this id, the lookup fails with a message naming the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
        target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
        view7f09021f = view;
        // The debouncing listener forwards taps to onViewOnClick while ignoring rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewOnClick(clicked);
            }
        });
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        HomestayDistrictAct target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTitleClose = null;
        target.tvTitleCenter = null;
        target.tvTitleTight = null;
        target.commonTabLayout = null;
        target.viewPager = null;

        view7f09021f.setOnClickListener(null);
        view7f09021f = null;

        super.unbind();
    }
}
