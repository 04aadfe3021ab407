/*
 * Binds PersonalCenterOwnerAct's annotated fields to views in a root view, in the Butter Knife
 * manner. The constructor finds each required id, casts the view to the field's type and assigns
 * it, then routes close-button clicks to onViewOnClick. unbind reverses this so the views no
 * longer point at the activity. It covers the owner layout's pager and tab views, not the user
 * screen's list.
 */
package com.fenveno.homestay.moudle.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;

/**
 * 个人中心
 */
public class PersonalCenterOwnerAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; it doubles as the guard against unbinding twice.
   */
  private PersonalCenterOwnerAct target;

  /**
   * Kept only so that unbind can remove the click listener it attached.
   */
  private View imgTitleCloseView;

  @UiThread
  public PersonalCenterOwnerAct_ViewBinding(PersonalCenterOwnerAct target) {
    // For an activity the whole window's decor view serves as the root that every id is looked up
    // in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterOwnerAct_ViewBinding(final PersonalCenterOwnerAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without the
    // close button fails at bind time.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBeOwnerTime = Utils.findRequiredViewAsType(source, R.id.tvBeOwnerTime, "field 'tvBeOwnerTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.roundImageViewPersonal = Utils.findRequiredViewAsType(source, R.id.roundImageViewPersonal, "field 'roundImageViewPersonal'", RoundImageView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tvBrief, "field 'tvBrief'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llOwnerTab = Utils.findRequiredViewAsType(source, R.id.llOwnerTab, "field 'llOwnerTab'", LinearLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    PersonalCenterOwnerAct target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvName = null;
    target.tvBeOwnerTime = null;
    target.tvAddress = null;
    target.roundImageViewPersonal = null;
    target.tvBrief = null;
    target.tagFlowLayout = null;
    target.llOwnerTab = null;
    target.commonTabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous listener's reference to the finished activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
