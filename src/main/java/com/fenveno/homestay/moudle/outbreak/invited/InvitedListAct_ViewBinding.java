/*
 * Links the invitation list activity's title views and RecyclerView to its fields and sends
 * close-icon clicks to onViewOnClick. unbind clears each field and the listener, and a second call
 * throws.
 */
package com.fenveno.homestay.moudle.outbreak.invited;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class InvitedListAct_ViewBinding extends BaseActivity_ViewBinding {
  private InvitedListAct target;

  private View imgTitleCloseView;

  @UiThread
  public InvitedListAct_ViewBinding(InvitedListAct target) {
    // The decor view is the search root, so every view in the activity's window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedListAct_ViewBinding(final InvitedListAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The close icon has no field on the activity, so only its debounced click listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvitedListAct target = this.target;
    // A null target means unbind already ran, so the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.recyclerView = null;

    // Detaching the listener drops its hold on the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
