/*
 * Binds three title-bar views of EvaluateResultAct to its fields after the base class binds its
 * own, and routes close-icon clicks to the activity's onViewOnClick through a debouncing listener.
 * unbind clears the fields and the listener; it works only once, since a second call finds the
 * target gone and throws.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class EvaluateResultAct_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluateResultAct target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been nulled.
   */
  private View imgTitleCloseView;

  @UiThread
  public EvaluateResultAct_ViewBinding(EvaluateResultAct target) {
    // Binds against the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateResultAct_ViewBinding(final EvaluateResultAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateResultAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeated unbind fail the check above.
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    // Base bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
