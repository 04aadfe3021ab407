/*
 * Finds each view the detail dialog needs by id in a view tree and stores it in the dialog's
 * fields. Clicks on collect, add, close and share are routed to the dialog's onViewClicked. The
 * click views are also kept in private fields, so unbind can detach their listeners after clearing
 * the dialog's fields. Each listener is debounced, so a quick repeat click is dropped.
 */
package com.fenveno.homestay.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

public class MultiSingleRoomDetailDialog_ViewBinding implements Unbinder {
  private MultiSingleRoomDetailDialog target;

  @UiThread
  public MultiSingleRoomDetailDialog_ViewBinding(MultiSingleRoomDetailDialog target) {
    // Uses the window's decor view, so this must run after the dialog's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiSingleRoomDetailDialog_ViewBinding(MultiSingleRoomDetailDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.imgRoomPhoto = Utils.findRequiredViewAsType(source, R.id.imgRoomPhoto, "field 'imgRoomPhoto'", ImageView.class);
    // Looked up once as a plain view because it serves both as a field and as a click source;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.imgCollect, "field 'imgCollect' and method 'onViewClicked'");
    target.imgCollect = Utils.castView(view, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    viewCollect = view;
    // All four listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tvRoomPrice, "field 'tvRoomPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCard, "field 'tvAddCard' and method 'onViewClicked'");
    target.tvAddCard = Utils.castView(view, R.id.tvAddCard, "field 'tvAddCard'", TextView.class);
    viewAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoomDetail = Utils.findRequiredViewAsType(source, R.id.tvRoomDetail, "field 'tvRoomDetail'", TextView.class);
    target.cbLookMore = Utils.findRequiredViewAsType(source, R.id.cbLookMore, "field 'cbLookMore'", CheckBox.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llRoomdetailRule = Utils.findRequiredViewAsType(source, R.id.llRoomdetailRule, "field 'llRoomdetailRule'", LinearLayout.class);
    // Close and share have no field in the dialog, only a click handler, so only the private view
    // reference keeps them.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSingleRoomDetailDialog target = this.target;
    // Calling unbind twice throws, because the first call clears target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.imgRoomPhoto = null;
    target.imgCollect = null;
    target.tvRoomPrice = null;
    target.tvAddCard = null;
    target.tvRoomDetail = null;
    target.cbLookMore = null;
    target.tagFlowLayout = null;
    target.llRoomdetailRule = null;

    // Removing the listeners stops these views from holding this binding and, through it, the
    // dialog.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }

  /**
   * The four view fields exist only so unbind can reach the clickable views.
   */
  private View viewCollect;

  private View viewAddCard;

  private View viewClose;

  private View viewShare;
}
