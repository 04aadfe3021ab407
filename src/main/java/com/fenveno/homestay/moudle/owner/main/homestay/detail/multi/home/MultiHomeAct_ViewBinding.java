/*
 * Connects MultiHomeAct's annotated fields and click handler to the views in its layout, and later
 * undoes that. The constructor looks up each required view, stores it in the activity's field, and
 * routes clicks on the eight listed views to onViewOnClick. unbind clears the fields, detaches the
 * listeners and then lets the parent class release its own bindings. unbind must run at most once,
 * and only after the constructor.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class MultiHomeAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MultiHomeAct target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity fields are
   * cleared.
   */
  private View viewLbPublish;

  private View viewImgTitleClose;

  private View viewTvPhotoEdit;

  private View viewRlRoomName;

  private View viewRlRoomAddress;

  private View viewRlRoomSummary;

  private View viewRlRoomType;

  private View viewTvPreview;

  @UiThread
  public MultiHomeAct_ViewBinding(MultiHomeAct target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiHomeAct_ViewBinding(final MultiHomeAct target, View source) {
    // The parent binds the base activity's own views first.
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw with the quoted description
    // in the message, so the layout and the fields must agree.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPhotoCoverTip = Utils.findRequiredViewAsType(source, R.id.tvPhotoCoverTip, "field 'tvPhotoCoverTip'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvRoomAddress = Utils.findRequiredViewAsType(source, R.id.tvRoomAddress, "field 'tvRoomAddress'", TextView.class);
    target.tvRoomSummary = Utils.findRequiredViewAsType(source, R.id.tvRoomSummary, "field 'tvRoomSummary'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tvRoomType, "field 'tvRoomType'", TextView.class);
    // lbPublish is both a field and a click target, so it is found once, cast, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.lbPublish, "field 'lbPublish' and method 'onViewOnClick'");
    target.lbPublish = Utils.castView(view, R.id.lbPublish, "field 'lbPublish'", LoadingButton.class);
    viewLbPublish = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewOnClick, which
    // picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    viewImgTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhotoEdit, "method 'onViewOnClick'");
    viewTvPhotoEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomName, "method 'onViewOnClick'");
    viewRlRoomName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomAddress, "method 'onViewOnClick'");
    viewRlRoomAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomSummary, "method 'onViewOnClick'");
    viewRlRoomSummary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomType, "method 'onViewOnClick'");
    viewRlRoomType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPreview, "method 'onViewOnClick'");
    viewTvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MultiHomeAct target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.convenientBanner = null;
    target.tvPhotoCoverTip = null;
    target.tvRoomName = null;
    target.tvRoomAddress = null;
    target.tvRoomSummary = null;
    target.tvRoomType = null;
    target.lbPublish = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    viewLbPublish.setOnClickListener(null);
    viewLbPublish = null;
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewTvPhotoEdit.setOnClickListener(null);
    viewTvPhotoEdit = null;
    viewRlRoomName.setOnClickListener(null);
    viewRlRoomName = null;
    viewRlRoomAddress.setOnClickListener(null);
    viewRlRoomAddress = null;
    viewRlRoomSummary.setOnClickListener(null);
    viewRlRoomSummary = null;
    viewRlRoomType.setOnClickListener(null);
    viewRlRoomType = null;
    viewTvPreview.setOnClickListener(null);
    viewTvPreview = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
