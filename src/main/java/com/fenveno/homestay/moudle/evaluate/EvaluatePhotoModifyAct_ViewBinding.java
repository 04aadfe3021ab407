/*
 * Binds the photo viewer's title text, delete button and pager into the activity, and routes taps
 * on the delete button and the close icon to onViewOnClick through debouncing listeners. The
 * one-argument constructor searches from the window's decor view. unbind clears the fields and
 * both listeners, and throws if it is called twice.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class EvaluatePhotoModifyAct_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluatePhotoModifyAct target;

  /**
   * The close icon has no field in the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View imgTitleCloseView;

  private View tvTitleRightView;

  @UiThread
  public EvaluatePhotoModifyAct_ViewBinding(EvaluatePhotoModifyAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluatePhotoModifyAct_ViewBinding(final EvaluatePhotoModifyAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Only the listener is needed here, so the view is neither cast nor stored on the activity.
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
    EvaluatePhotoModifyAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.viewPager = null;

    // Detaching the listeners removes their hold on the activity; the order among them does not
    // matter.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;

    super.unbind();
  }
}
