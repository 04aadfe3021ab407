/*
 * Fills the activity's view fields from the layout and attaches the listeners for its two buttons,
 * then undoes both in unbind so no view or listener outlives the activity. The constructor must
 * run after the layout is set, and unbind may run only once.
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

/**
 * Binds the building list screen; the close and create buttons go to onViewOnClick.
 */
public class RoomsManageAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value afterwards marks the binding as already released.
   */
  private RoomsManageAct target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View imgTitleCloseView;
  private View tvCreateView;

  @UiThread
  public RoomsManageAct_ViewBinding(RoomsManageAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomsManageAct_ViewBinding(final RoomsManageAct target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // Create shares its handler with close; onViewOnClick tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tvCreate, "method 'onViewOnClick'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomsManageAct target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etSearchContent = null;
    target.tvCommunityName = null;
    target.tvEmptyTip = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the old activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
