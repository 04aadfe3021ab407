/*
 * Binds the chat screen's views and clicks: it fills the three view fields, then routes all four
 * buttons to onViewOnClick. unbind undoes this in reverse: it clears the fields, detaches the
 * listeners, then lets the base class unbind its part. The base constructor runs first, so its
 * bindings are in place before these.
 */
package com.fenveno.homestay.moudle.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class P2PMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private P2PMsgActivity target;

  private View imgTitleCloseView;

  private View tvSendView;

  private View tvSendRoomView;

  private View tvSendOrderView;

  @UiThread
  public P2PMsgActivity_ViewBinding(P2PMsgActivity target) {
    // With no source given, the activity's decor view is searched, so every id must exist
    // somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public P2PMsgActivity_ViewBinding(final P2PMsgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw with the quoted field name if the id is missing or has the wrong
    // type, so a layout change fails at bind time and not at first use.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // A debouncing listener drops repeated taps that come in quick succession, so a double tap on
    // send is handled only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewOnClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendRoom, "method 'onViewOnClick'");
    tvSendRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendOrder, "method 'onViewOnClick'");
    tvSendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    P2PMsgActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.etMessage = null;

    // Listeners are removed before the view references are dropped, so the old views no longer
    // call into the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvSendRoomView.setOnClickListener(null);
    tvSendRoomView = null;
    tvSendOrderView.setOnClickListener(null);
    tvSendOrderView = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
