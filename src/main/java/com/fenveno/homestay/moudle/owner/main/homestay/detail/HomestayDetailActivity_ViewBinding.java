/*
 * Binds the detail activity's eight required views onto its fields. Four of them (close,
 * title-right, protocol label and publish) are wired through debouncing listeners to the
 * activity's onViewOnClick, which switches on the view id. Those four views are also kept in this
 * binding's own fields, so unbind can detach their listeners after the activity's fields are
 * nulled. The one-argument constructor searches the window's decor view, and the base activity
 * binding runs first on bind and last on unbind.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the activity's fields have been
   * cleared.
   */
  private View imgTitleCloseView;
  private View tvTitleRightView;
  private View tvProtocolView;
  private View tvPublishView;

  @UiThread
  public HomestayDetailActivity_ViewBinding(HomestayDetailActivity target) {
    // Uses the whole window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayDetailActivity_ViewBinding(final HomestayDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws with the given description when the id is missing or has the
    // wrong type, so a layout change fails here at construction rather than later.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid taps do
    // not each reach onViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // tvTitleCenter, recyclerView, cbProtocol and tvFinishTip are bound without listeners.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cbProtocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol' and method 'onViewOnClick'");
    target.tvProtocol = Utils.castView(view, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onViewOnClick'");
    target.tvPublish = Utils.castView(view, R.id.tvPublish, "field 'tvPublish'", LoadingButton.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvFinishTip = Utils.findRequiredViewAsType(source, R.id.tvFinishTip, "field 'tvFinishTip'", TextView.class);
  }

  @Override
  public void unbind() {
    HomestayDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
    target.cbProtocol = null;
    target.tvProtocol = null;
    target.tvPublish = null;
    target.tvFinishTip = null;

    // Listeners are removed from the stored views, so the views no longer reach the activity
    // through the listeners' captured target.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;

    super.unbind();
  }
}
