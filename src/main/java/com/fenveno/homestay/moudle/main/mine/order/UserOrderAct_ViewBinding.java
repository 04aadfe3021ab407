/*
 * Connects UserOrderAct's annotated fields and close-button handler to views in its layout, and
 * releases them again. The constructor finds each view by id, failing if one is missing, stores it
 * in the activity's field and routes close clicks to onViewOnClick. unbind clears those references
 * and the listener, and may be called only once.
 */
package com.fenveno.homestay.moudle.main.mine.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;

public class UserOrderAct_ViewBinding extends BaseActivity_ViewBinding {
  private UserOrderAct target;

  private View imgTitleCloseView;

  @UiThread
  public UserOrderAct_ViewBinding(UserOrderAct target) {
    // Uses the activity window's decor view as the root under which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderAct_ViewBinding(final UserOrderAct target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
    // onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserOrderAct target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.slidingTabLayout = null;
    target.customViewPager = null;

    // The anonymous listener holds the activity, so it is detached before the view reference is
    // dropped.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
