/*
 * Connects the registration layout to ManagerRegisterAct with ButterKnife: the constructor looks
 * up six views into the activity's fields and hooks five clickable views to its onViewOnClick.
 * Each clickable view is kept in a field so unbind can detach its listener; unbind then nulls
 * every field and releases the base binding.
 */
package com.fenveno.homestay.moudle.outbreak.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ManagerRegisterAct_ViewBinding extends BaseActivity_ViewBinding {
  private ManagerRegisterAct target;

  private View viewImgTitleClose;

  private View viewRlCity;

  private View viewRlCommunityName;

  private View viewRlUpload;

  private View viewLbSubmit;

  @UiThread
  public ManagerRegisterAct_ViewBinding(ManagerRegisterAct target) {
    // Uses the window's decor view as the root, so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerRegisterAct_ViewBinding(final ManagerRegisterAct target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or it has another type, and the quoted
    // text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tvCommunity, "field 'tvCommunity'", TextView.class);
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tvUploadTip, "field 'tvUploadTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    // Kept so unbind can remove the listener.
    viewImgTitleClose = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come too soon after one it has
    // just passed on, which guards submit and navigation against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCity, "method 'onViewOnClick'");
    viewRlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCommunityName, "method 'onViewOnClick'");
    viewRlCommunityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUpload, "method 'onViewOnClick'");
    viewRlUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbSubmit, "method 'onViewOnClick'");
    viewLbSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerRegisterAct target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvCity = null;
    target.etCompanyName = null;
    target.tvCommunity = null;
    target.imgUpload = null;
    target.tvUploadTip = null;

    // Listeners are removed so these views no longer refer to the activity after unbind.
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewRlCity.setOnClickListener(null);
    viewRlCity = null;
    viewRlCommunityName.setOnClickListener(null);
    viewRlCommunityName = null;
    viewRlUpload.setOnClickListener(null);
    viewRlUpload = null;
    viewLbSubmit.setOnClickListener(null);
    viewLbSubmit = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
