/*
 * Binds MineFragment's layout views into the fragment's fields and routes clicks on eleven views
 * to the single handler target.onViewOnClick, which tells them apart by the view it receives. The
 * constructor looks up each id under the source view. Five views (tvNickName, roundImageView,
 * tvBeOwner, rlPersonal, tvEditTip) are stored in fragment fields. The eleven clickable views are
 * also kept in this class's own fields, so unbind can detach their listeners later. Base-class
 * binding runs first in the constructor and last in unbind.
 */
package com.fenveno.homestay.moudle.main.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only while bound; unbind sets it to null and uses that null to reject a second
   * unbind.
   */
  private MineFragment target;

  /**
   * Each of these View fields exists only so unbind can remove the click listener set in the
   * constructor.
   */
  private View tvBeOwnerView;

  private View rlPersonalView;

  private View rlOrderUnpayView;

  private View tvOrderAllView;

  private View tvOrderFinishView;

  private View imgSettingView;

  private View rlCollectView;

  private View tvCommunityView;

  private View tvMyCommunityView;

  private View tvResidentCommunityView;

  private View tvResidentStoreView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The base binding is set up before this class's views, matching unbind, which releases this
    // class first and calls super last.
    super(target, source);

    this.target = target;

    View view;
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    // tvBeOwner is both a fragment field and a click source, so it is found once as a plain View
    // and then cast into the field.
    view = Utils.findRequiredView(source, R.id.tvBeOwner, "field 'tvBeOwner' and method 'onViewOnClick'");
    target.tvBeOwner = Utils.castView(view, R.id.tvBeOwner, "field 'tvBeOwner'", TextView.class);
    tvBeOwnerView = view;
    // The ButterKnife debouncing listener ignores further clicks until the current one is handled,
    // so a quick double tap does not call onViewOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPersonal, "field 'rlPersonal' and method 'onViewOnClick'");
    target.rlPersonal = Utils.castView(view, R.id.rlPersonal, "field 'rlPersonal'", RelativeLayout.class);
    rlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvEditTip = Utils.findRequiredViewAsType(source, R.id.tvEditTip, "field 'tvEditTip'", TextView.class);
    // From here on, the views are bound only for their clicks; the fragment has no fields for
    // them.
    rlOrderUnpayView = Utils.findRequiredView(source, R.id.rlOrderUnpay, "method 'onViewOnClick'");
    rlOrderUnpayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    tvOrderAllView = Utils.findRequiredView(source, R.id.tvOrderAll, "method 'onViewOnClick'");
    tvOrderAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    tvOrderFinishView = Utils.findRequiredView(source, R.id.tvOrderFinish, "method 'onViewOnClick'");
    tvOrderFinishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    imgSettingView = Utils.findRequiredView(source, R.id.imgSetting, "method 'onViewOnClick'");
    imgSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    rlCollectView = Utils.findRequiredView(source, R.id.rlCollect, "method 'onViewOnClick'");
    rlCollectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    tvCommunityView = Utils.findRequiredView(source, R.id.tvCommunity, "method 'onViewOnClick'");
    tvCommunityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    tvMyCommunityView = Utils.findRequiredView(source, R.id.tvMyCommunity, "method 'onViewOnClick'");
    tvMyCommunityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    tvResidentCommunityView = Utils.findRequiredView(source, R.id.tvResidentCommunity, "method 'onViewOnClick'");
    tvResidentCommunityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    tvResidentStoreView = Utils.findRequiredView(source, R.id.tvResidentStore, "method 'onViewOnClick'");
    tvResidentStoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  /**
   * Clears the fragment's fields, detaches every listener and drops the view references, then lets
   * the base class release its own bindings.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.roundImageView = null;
    target.tvBeOwner = null;
    target.rlPersonal = null;
    target.tvEditTip = null;

    // Removing the listener stops the view from calling back into a fragment whose bindings are
    // gone.
    tvBeOwnerView.setOnClickListener(null);
    tvBeOwnerView = null;
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
    rlOrderUnpayView.setOnClickListener(null);
    rlOrderUnpayView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    tvOrderFinishView.setOnClickListener(null);
    tvOrderFinishView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    tvCommunityView.setOnClickListener(null);
    tvCommunityView = null;
    tvMyCommunityView.setOnClickListener(null);
    tvMyCommunityView = null;
    tvResidentCommunityView.setOnClickListener(null);
    tvResidentCommunityView = null;
    tvResidentStoreView.setOnClickListener(null);
    tvResidentStoreView = null;

    super.unbind();
  }
}
