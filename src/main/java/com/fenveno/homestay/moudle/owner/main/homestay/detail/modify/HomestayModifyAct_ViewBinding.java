/*
 * Binds HomestayModifyAct's views by id into its fields. It routes clicks on the close, photo edit
 * and publish views to onViewOnClick through debouncing listeners. The constructor must run once
 * the activity's layout is in place. unbind then clears the fields and listeners, and a second
 * unbind throws.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;

public class HomestayModifyAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private HomestayModifyAct target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewImgTitleClose;

  private View viewTvPhotoEdit;

  private View viewTvPublish;

  @UiThread
  public HomestayModifyAct_ViewBinding(HomestayModifyAct target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayModifyAct_ViewBinding(final HomestayModifyAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method from this
    // description in its message.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    viewImgTitleClose = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewOnClick twice, for example opening the photo screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPhotoCoverTip = Utils.findRequiredViewAsType(source, R.id.tvPhotoCoverTip, "field 'tvPhotoCoverTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPhotoEdit, "field 'tvPhotoEdit' and method 'onViewOnClick'");
    target.tvPhotoEdit = Utils.castView(view, R.id.tvPhotoEdit, "field 'tvPhotoEdit'", TextView.class);
    viewTvPhotoEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The publish view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tvPublish, "method 'onViewOnClick'");
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayModifyAct target = this.target;
    // Fails fast if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.convenientBanner = null;
    target.tvPhotoCoverTip = null;
    target.tvPhotoEdit = null;
    target.commonTabLayout = null;
    target.viewPager = null;

    // Listeners are detached so these views stop referencing the activity through the anonymous
    // click handlers.
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewTvPhotoEdit.setOnClickListener(null);
    viewTvPhotoEdit = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;

    super.unbind();
  }
}
