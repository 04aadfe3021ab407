/*
 * Connects DemandManageAct's annotated fields and its close-button handler to views in the layout,
 * on top of the base activity binding. The constructor looks up each view by id and assigns it to
 * the activity, and unbind reverses those steps before handing over to the base class.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.LoadingLayout;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;

public class DemandManageAct_ViewBinding extends BaseActivity_ViewBinding {
  private DemandManageAct target;

  private View imgTitleCloseView;

  @UiThread
  public DemandManageAct_ViewBinding(DemandManageAct target) {
    // With no source view given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandManageAct_ViewBinding(final DemandManageAct target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the layout or the
    // view has a different type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    // The close view is kept so unbind can detach its listener later.
    imgTitleCloseView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap reaches
    // onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DemandManageAct target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.commonTabLayout = null;
    target.customViewPager = null;
    target.loadingLayout = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
