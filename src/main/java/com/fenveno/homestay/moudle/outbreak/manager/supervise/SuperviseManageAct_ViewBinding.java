/*
 * Binds SuperviseManageAct's title texts, tab bar, pager and loading layout from the view
 * hierarchy. It sends clicks on the close view to onViewOnClick through a debouncing listener.
 * Every lookup is required, so a layout missing any of these ids fails at bind time rather than
 * later. unbind nulls the same fields, removes the close listener, then delegates to the base
 * binding.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise;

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

public class SuperviseManageAct_ViewBinding extends BaseActivity_ViewBinding {
  private SuperviseManageAct target;

  private View imgTitleCloseView;

  @UiThread
  public SuperviseManageAct_ViewBinding(SuperviseManageAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseManageAct_ViewBinding(final SuperviseManageAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The close view is kept in a field only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperviseManageAct target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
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
