/*
 * Attaches the views of PersonalCenterUserAct's layout to the activity's fields, and sends clicks
 * on the close icon to onViewOnClick. The constructor finds every view by id under a root view,
 * and unbind later releases all of them. The base activity binding handles its own fields before
 * this class does and after it clears up. The two steps run once each: construct first, then
 * unbind a single time.
 */
package com.fenveno.homestay.moudle.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

public class PersonalCenterUserAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind. A null value here means the bindings are already cleared.
   */
  private PersonalCenterUserAct target;

  /**
   * Kept apart from the field so unbind can remove the click listener from the same view object.
   */
  private View imgTitleCloseView;

  @UiThread
  public PersonalCenterUserAct_ViewBinding(PersonalCenterUserAct target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterUserAct_ViewBinding(final PersonalCenterUserAct target, View source) {
    // The base binding fills its fields first, so the activity has them all once construction
    // finishes.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // ButterKnife's debouncing listener drops clicks that come in again before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // Each call finds the view and casts it in one step. It throws when the id is missing or the
    // view has a different type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBeOwnerTime = Utils.findRequiredViewAsType(source, R.id.tvBeOwnerTime, "field 'tvBeOwnerTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.roundImageViewPersonal = Utils.findRequiredViewAsType(source, R.id.roundImageViewPersonal, "field 'roundImageViewPersonal'", RoundImageView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tvBrief, "field 'tvBrief'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.tvEvaluateUserTip = Utils.findRequiredViewAsType(source, R.id.tvEvaluateUserTip, "field 'tvEvaluateUserTip'", TextView.class);
    target.tvEvaluateUserNum = Utils.findRequiredViewAsType(source, R.id.tvEvaluateUserNum, "field 'tvEvaluateUserNum'", TextView.class);
    target.recycleViewEvaluate = Utils.findRequiredViewAsType(source, R.id.recycleViewEvaluate, "field 'recycleViewEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalCenterUserAct target = this.target;
    // A second unbind fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first is what makes the check above catch any later call.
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
    target.llUser = null;
    target.tvEvaluateUserTip = null;
    target.tvEvaluateUserNum = null;
    target.recycleViewEvaluate = null;

    // Removing the listener stops the view from holding the anonymous class, which itself refers
    // to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    // The base binding clears its fields last, the reverse of the order used in construction.
    super.unbind();
  }
}
