/*
 * Connects HouseManageAct to its layout. The constructor looks up each required view by id, casts
 * it and stores it in the activity's fields, and routes taps on tvCreate and imgTitleClose to
 * onViewOnClick. unbind undoes exactly this, so both methods must change together when a view or
 * click target is added or removed.
 */
package com.fenveno.homestay.moudle.outbreak.manager.rooms;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class HouseManageAct_ViewBinding extends BaseActivity_ViewBinding {
  private HouseManageAct target;

  /**
   * Kept only so unbind can detach the click listeners. imgTitleClose has no field on the
   * activity.
   */
  private View tvCreateView;
  private View imgTitleCloseView;

  @UiThread
  public HouseManageAct_ViewBinding(HouseManageAct target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // contain every required id or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseManageAct_ViewBinding(final HouseManageAct target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCreate, "field 'tvCreate' and method 'onViewOnClick'");
    target.tvCreate = Utils.castView(view, R.id.tvCreate, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    // DebouncingOnClickListener suppresses a second click that arrives in quick succession, so
    // rapid taps do not open two create dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseManageAct target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etSearchContent = null;
    target.tvCommunityName = null;
    target.tvEmptyTip = null;
    target.recyclerView = null;
    target.tvCreate = null;

    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
