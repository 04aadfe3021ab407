/*
 * Wires a CommunityPersonalAct's views for ButterKnife. The constructor looks up each required
 * view by id under a root view and stores tvTitleCenter, tvTitleRight, roundImageView, etNickName
 * and tvPhone into the activity's fields. Clicks on tvTitleRight, roundImageView, imgTitleClose
 * and tvLoginOut all go to one onViewOnClick(View). Those four views are kept here so unbind() can
 * detach their listeners and clear the fields, and unbind() may run only once.
 */
package com.fenveno.homestay.moudle.outbreak.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;

public class CommunityPersonalAct_ViewBinding extends BaseActivity_ViewBinding {
  private CommunityPersonalAct target;

  /**
   * Kept only so unbind() can remove the listener; imgTitleClose and tvLoginOut have no field on
   * the activity.
   */
  private View imgTitleCloseView;

  private View tvTitleRightView;

  private View roundImageViewView;

  private View tvLoginOutView;

  @UiThread
  public CommunityPersonalAct_ViewBinding(CommunityPersonalAct target) {
    // The window's decor view is the root, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPersonalAct_ViewBinding(final CommunityPersonalAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView fails with this description if the layout has no such id; the same view is
    // then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onViewOnClick once; the activity tells the views apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundImageView, "field 'roundImageView' and method 'onViewOnClick'");
    target.roundImageView = Utils.castView(view, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    roundImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginOut, "method 'onViewOnClick'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityPersonalAct target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind() throw
    // instead of clearing the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.roundImageView = null;
    target.etNickName = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    roundImageViewView.setOnClickListener(null);
    roundImageViewView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;

    super.unbind();
  }
}
