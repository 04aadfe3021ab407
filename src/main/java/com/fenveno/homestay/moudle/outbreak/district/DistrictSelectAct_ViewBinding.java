/*
 * Binds DistrictSelectAct's close icon, title texts, tab row and pager from a view tree into its
 * fields, and routes taps on the close icon to onViewOnClick. unbind clears every field and the
 * listener, and can only run once.
 */
package com.fenveno.homestay.moudle.outbreak.district;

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

public class DistrictSelectAct_ViewBinding extends BaseActivity_ViewBinding {

    private DistrictSelectAct target;

    private View imgTitleCloseView;

    @UiThread
    public DistrictSelectAct_ViewBinding(DistrictSelectAct target) {
       // This form binds against the window's decor view, so the activity's content view must
       // already be set.
       this(target, target.getWindow().getDecorView());

    }


    @UiThread
    public DistrictSelectAct_ViewBinding(final DistrictSelectAct target, View view) {
        super(target,view);
        this.target = target;

        // findRequiredView fails with this description, naming both the field and the method, when
        // the id is missing from the layout.
        View view2 = Utils.findRequiredView(view, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
        target.imgTitleClose = Utils.castView(view2, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
        // The view is kept here so unbind can detach its click listener.
        imgTitleCloseView = view2;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been handled, so a quick double tap calls onViewOnClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });

        target.tvTitleCenter = Utils.findRequiredViewAsType(view, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleTight= Utils.findRequiredViewAsType(view, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
        target.commonTabLayout = Utils.findRequiredViewAsType(view, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        DistrictSelectAct target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTitleClose = null;
        target.tvTitleCenter = null;
        target.tvTitleTight = null;
        target.commonTabLayout = null;
        target.viewPager = null;

        // Removing the listener means the close icon no longer holds a reference to the activity.
        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;

        super.unbind();

    }
}
