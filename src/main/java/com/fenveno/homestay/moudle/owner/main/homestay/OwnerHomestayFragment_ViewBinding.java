/*
 * Connects OwnerHomestayFragment to its layout. The constructor looks up the two panels, the tab
 * bar and the pager by id and stores them in the fragment's fields. It then attaches click
 * listeners to both publish buttons that forward to onViewOnClick. unbind reverses this: it nulls
 * the fields and removes the listeners. The two button views are kept in fields only so that
 * unbind can clear their listeners.
 */
package com.fenveno.homestay.moudle.owner.main.homestay;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;

public class OwnerHomestayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OwnerHomestayFragment target;

  private View viewPublish;

  private View viewPublishNull;

  @UiThread
  public OwnerHomestayFragment_ViewBinding(final OwnerHomestayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type, so the layout must contain all four ids.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvPublish, "method 'onViewOnClick'");
    viewPublish = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after a handled
    // click, so a rapid double tap opens the publish screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublishNull, "method 'onViewOnClick'");
    viewPublishNull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerHomestayFragment target = this.target;
    // A second call finds target already null and throws, so unbind is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.rlEmpty = null;
    target.commonTabLayout = null;
    target.viewPager = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the fragment after unbinding.
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewPublishNull.setOnClickListener(null);
    viewPublishNull = null;

    super.unbind();
  }
}
