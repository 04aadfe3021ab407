/*
 * Connects SetPasswordAct's annotated fields and click handler to the views in the activity's
 * layout. The constructor looks up each view by id and stores it in the activity's field. For the
 * three clickable views it also keeps its own reference and installs a debouncing listener that
 * forwards to onViewOnClick. unbind reverses all of this and may run only once per binding.
 */
package com.fenveno.homestay.moudle.launch.password.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.EditTextView;

public class SetPasswordAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private SetPasswordAct target;

  /**
   * The clickable views are held here so that unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View imgTitleCloseView;
  private View imgEyeView;
  private View btnNextView;

  @UiThread
  public SetPasswordAct_ViewBinding(SetPasswordAct target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordAct_ViewBinding(final SetPasswordAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.etInputPassword, "field 'etInputPassword'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.imgEye, "field 'imgEye' and method 'onViewOnClick'");
    target.imgEye = Utils.castView(view, R.id.imgEye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewOnClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPasswordAct target = this.target;
    // A second unbind fails here instead of dereferencing the view fields that were nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.etInputPassword = null;
    target.imgEye = null;
    target.btnNext = null;
    target.tvTip1 = null;
    target.tvTip2 = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // The parent's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
