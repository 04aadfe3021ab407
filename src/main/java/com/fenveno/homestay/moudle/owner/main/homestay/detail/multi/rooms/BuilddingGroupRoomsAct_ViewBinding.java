/*
 * Binds the activity's views in the Butter Knife style. The constructor looks up each required
 * view in the source view, which defaults to the window's decor view. It assigns the views to the
 * activity's fields and sends clicks on five of them to onViewOnClick through debouncing
 * listeners. It keeps its own references to the clicked views so that unbind can detach the
 * listeners, and unbind may run only once.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.rooms;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class BuilddingGroupRoomsAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BuilddingGroupRoomsAct target;

  /**
   * Held only so unbind can remove the click listeners; these are the binding's own references,
   * not the activity's fields.
   */
  private View tvTitleRightView;
  private View tvGroupOptionsView;
  private View tvStatusOptionsView;
  private View lbSureView;
  private View imgTitleCloseView;

  @UiThread
  public BuilddingGroupRoomsAct_ViewBinding(BuilddingGroupRoomsAct target) {
    // The decor view must already contain the layout, because each required view that is missing
    // makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuilddingGroupRoomsAct_ViewBinding(final BuilddingGroupRoomsAct target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // A single lookup serves both the field and the click handler; the description string only
    // goes into the error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvGroupOptions, "field 'tvGroupOptions' and method 'onViewOnClick'");
    target.tvGroupOptions = Utils.castView(view, R.id.tvGroupOptions, "field 'tvGroupOptions'", TextView.class);
    tvGroupOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatusOptions, "field 'tvStatusOptions' and method 'onViewOnClick'");
    target.tvStatusOptions = Utils.castView(view, R.id.tvStatusOptions, "field 'tvStatusOptions'", TextView.class);
    tvStatusOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbSure, "field 'lbSure' and method 'onViewOnClick'");
    target.lbSure = Utils.castView(view, R.id.lbSure, "field 'lbSure'", LoadingButton.class);
    lbSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.rlOptions = Utils.findRequiredViewAsType(source, R.id.rlOptions, "field 'rlOptions'", RelativeLayout.class);
    // imgTitleClose has no field on the activity, so it is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuilddingGroupRoomsAct target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
    target.tvGroupOptions = null;
    target.tvStatusOptions = null;
    target.lbSure = null;
    target.rlOptions = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvGroupOptionsView.setOnClickListener(null);
    tvGroupOptionsView = null;
    tvStatusOptionsView.setOnClickListener(null);
    tvStatusOptionsView = null;
    lbSureView.setOnClickListener(null);
    lbSureView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
