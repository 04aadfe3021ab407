/*
 * Binds MyCollectAct's title text and its RecyclerView (id loading_content) into the activity's
 * fields, and sends clicks on imgTitleClose to onViewOnClick; unbind clears these fields and
 * detaches the listener.
 */
package com.fenveno.homestay.moudle.main.mine.collect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class MyCollectAct_ViewBinding extends BaseActivity_ViewBinding {
  private MyCollectAct target;

  private View imgTitleCloseView;

  @UiThread
  public MyCollectAct_ViewBinding(MyCollectAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectAct_ViewBinding(final MyCollectAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // The field recyclerView is bound to the id loading_content, not to an id of the same name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loading_content, "field 'recyclerView'", RecyclerView.class);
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
    MyCollectAct target = this.target;
    // Like every unbind here, this throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
