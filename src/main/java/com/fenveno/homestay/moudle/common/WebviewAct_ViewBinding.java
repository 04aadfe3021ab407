/*
 * Binds the web screen's title, WebView and close button, routing the close tap through a
 * debouncing listener. unbind clears both fields and detaches the listener before the base class
 * unbinds.
 */
package com.fenveno.homestay.moudle.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class WebviewAct_ViewBinding extends BaseActivity_ViewBinding {
  private WebviewAct target;

  private View imgTitleCloseView;

  @UiThread
  public WebviewAct_ViewBinding(WebviewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewAct_ViewBinding(final WebviewAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // A missing or wrongly typed id throws at bind time, with the quoted field name in the
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // Repeated quick taps on close are handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebviewAct target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.webView = null;

    // The listener is detached before its view reference is dropped.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
