/*
 * Binds the room picker activity's header views and pager to its fields and sends clicks on the
 * back button and the background view to onViewOnClick. Both clicked views are kept here so unbind
 * can remove their listeners. unbind clears the activity's fields first, then removes those
 * listeners, then runs the base unbind.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoundImageView;

public class ChooseRoomAct_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseRoomAct target;

  private View viewImgBack;

  private View viewViewBg;

  @UiThread
  public ChooseRoomAct_ViewBinding(ChooseRoomAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRoomAct_ViewBinding(final ChooseRoomAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    target.roundImageViewHead = Utils.findRequiredViewAsType(source, R.id.roundImageViewHead, "field 'roundImageViewHead'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewOnClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The background view is looked up only for its click listener and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.viewBg, "method 'onViewOnClick'");
    viewViewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseRoomAct target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.customViewPager = null;
    target.roundImageViewHead = null;
    target.imgBack = null;

    // Removing the listeners stops the kept views from still reaching the activity after
    // unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewViewBg.setOnClickListener(null);
    viewViewBg = null;

    super.unbind();
  }
}
