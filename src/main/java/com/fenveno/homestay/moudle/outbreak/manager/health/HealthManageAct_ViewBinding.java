/*
 * Wires HealthManageAct's annotated fields and close click at runtime, and undoes that in unbind.
 * The constructor first lets the base binding bind its own views. It then looks up each view by id
 * in the given root and routes clicks on the close image to onViewOnClick. unbind clears the same
 * fields and listener and may run only once.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.LoadingLayout;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;

public class HealthManageAct_ViewBinding extends BaseActivity_ViewBinding {
  private HealthManageAct target;

  private View imgTitleCloseView;

  @UiThread
  public HealthManageAct_ViewBinding(HealthManageAct target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthManageAct_ViewBinding(final HealthManageAct target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealthManageAct target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.slidingTabLayout = null;
    target.customViewPager = null;
    target.loadingLayout = null;

    // Removing the listener drops its hold on the activity through target.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    // Base views are released last, mirroring the constructor that binds them first.
    super.unbind();
  }
}
