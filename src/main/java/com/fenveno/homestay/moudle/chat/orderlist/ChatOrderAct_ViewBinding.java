/*
 * Binds ChatOrderAct to its layout in ButterKnife's generated style. The constructor finds the
 * RecyclerView and the background view under the source root and sends background clicks to
 * onViewOnClick. unbind clears these bindings and may run only once; a second call throws.
 */
package com.fenveno.homestay.moudle.chat.orderlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ChatOrderAct_ViewBinding extends BaseActivity_ViewBinding {
  private ChatOrderAct target;

  private View viewBg;

  @UiThread
  public ChatOrderAct_ViewBinding(ChatOrderAct target) {
    // With no source given, the activity's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatOrderAct_ViewBinding(final ChatOrderAct target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.viewBg, "method 'onViewOnClick'");
    viewBg = view;
    // Debounced, so a burst of rapid taps does not call onViewOnClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChatOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewBg.setOnClickListener(null);
    viewBg = null;

    super.unbind();
  }
}
