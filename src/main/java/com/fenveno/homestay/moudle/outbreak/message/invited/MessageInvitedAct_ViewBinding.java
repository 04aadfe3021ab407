/*
 * Attaches the message screen's title and list views to its fields and routes the close button to
 * its click handler. unbind, allowed once, releases them.
 */
package com.fenveno.homestay.moudle.outbreak.message.invited;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class MessageInvitedAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private MessageInvitedAct target;

  private View imgTitleCloseView;

  @UiThread
  public MessageInvitedAct_ViewBinding(MessageInvitedAct target) {
    // Searches from the window's decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInvitedAct_ViewBinding(final MessageInvitedAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // Debounced, so a rapid double tap calls onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageInvitedAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;

    // The listener is removed so the button no longer reaches the released activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
