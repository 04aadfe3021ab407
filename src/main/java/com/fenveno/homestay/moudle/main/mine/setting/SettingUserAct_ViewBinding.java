/*
 * Wires SettingUserAct's views with ButterKnife. The constructor looks up the title text view and
 * the four clickable views in the source view, and sends each click to onViewOnClick through a
 * debouncing listener. It keeps the clickable views so unbind can detach them. unbind may run only
 * once: it clears the activity's field and each listener, then lets the base class unbind.
 */
package com.fenveno.homestay.moudle.main.mine.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SettingUserAct_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserAct target;

  private View imgTitleCloseView;

  private View tvLoginOutView;

  private View rlAccountSecurityView;

  private View tvOpenDoorView;

  @UiThread
  public SettingUserAct_ViewBinding(SettingUserAct target) {
    // With no explicit source, views are looked up under the activity window's decor view, so the
    // activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserAct_ViewBinding(final SettingUserAct target, View source) {
    // The base binding runs first, so whatever it binds for BaseActivity is set before this
    // class's views are looked up.
    super(target, source);

    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // cannot, for example, start two sign-out requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginOut, "method 'onViewOnClick'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAccountSecurity, "method 'onViewOnClick'");
    rlAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenDoor, "method 'onViewOnClick'");
    tvOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingUserAct target = this.target;
    // A second call finds target already null and throws here, so the view fields nulled by the
    // first call are never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    tvOpenDoorView.setOnClickListener(null);
    tvOpenDoorView = null;

    super.unbind();
  }
}
