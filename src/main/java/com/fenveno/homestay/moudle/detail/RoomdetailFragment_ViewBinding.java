/*
 * Connects RoomdetailFragment's view fields to views in an inflated layout and sends clicks on
 * five of those views to the fragment's onViewOnClick. The constructor first lets the base binding
 * run. It then looks up each id, checks its type and stores it in the fragment. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind undoes
 * this by clearing the fragment fields and detaching the listeners, and it may succeed only once
 * per binding.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoomRatingBar;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

public class RoomdetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * unbind sets this to null, and a null value is how a repeated unbind is detected.
   */
  private RoomdetailFragment target;

  /**
   * The five view fields hold clickable views only so that unbind can remove their listeners.
   * tvOwnerMore has no fragment field, so its field here is the only reference kept to it.
   */
  private View view7f0901e5;

  private View view7f0901e4;

  private View view7f090658;

  private View view7f090429;

  private View view7f090611;

  /**
   * The parameter target is final because the anonymous listeners capture it rather than the
   * field. They would still reach the fragment after unbind nulls the field, which is why unbind
   * must also detach them.
   */
  @UiThread
  public RoomdetailFragment_ViewBinding(final RoomdetailFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from source or the view has another type. A layout mismatch therefore fails here
    // instead of leaving a null field.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    View view;
    // A view that is both a field and a click target is fetched once untyped and then cast, so the
    // same View object is stored and also given the listener.
    view = Utils.findRequiredView(source, R.id.ibPreMonth, "field 'ibPreMonth' and method 'onViewOnClick'");
    target.ibPreMonth = Utils.castView(view, R.id.ibPreMonth, "field 'ibPreMonth'", ImageButton.class);
    view7f0901e5 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. All five listeners pass the clicked view to the same onViewOnClick, so the handler
    // can tell the views apart only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibNextMonth, "field 'ibNextMonth' and method 'onViewOnClick'");
    // castView accepts any ImageView here, including an ImageButton, because ImageButton extends
    // ImageView.
    target.ibNextMonth = Utils.castView(view, R.id.ibNextMonth, "field 'ibNextMonth'", ImageView.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerIntroduce = Utils.findRequiredViewAsType(source, R.id.tvOwnerIntroduce, "field 'tvOwnerIntroduce'", TextView.class);
    target.roundImageViewOwner = Utils.findRequiredViewAsType(source, R.id.roundImageViewOwner, "field 'roundImageViewOwner'", RoundImageView.class);
    target.tvRoomAddress = Utils.findRequiredViewAsType(source, R.id.tvRoomAddress, "field 'tvRoomAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRoomAddressGPS, "field 'tvRoomAddressGPS' and method 'onViewOnClick'");
    target.tvRoomAddressGPS = Utils.castView(view, R.id.tvRoomAddressGPS, "field 'tvRoomAddressGPS'", TextView.class);
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundImageViewAddress, "field 'roundImageViewAddress' and method 'onViewOnClick'");
    target.roundImageViewAddress = Utils.castView(view, R.id.roundImageViewAddress, "field 'roundImageViewAddress'", RoundImageView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llRoomdetailRule = Utils.findRequiredViewAsType(source, R.id.llRoomdetailRule, "field 'llRoomdetailRule'", LinearLayout.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.roundImageViewEvaluate = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate, "field 'roundImageViewEvaluate'", RoundImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvEvaluateName, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tvEvaluateTime, "field 'tvEvaluateTime'", TextView.class);
    target.roomRatingBarEvaluate = Utils.findRequiredViewAsType(source, R.id.roomRatingBarEvaluate, "field 'roomRatingBarEvaluate'", RoomRatingBar.class);
    target.tvEvaluateText = Utils.findRequiredViewAsType(source, R.id.tvEvaluateText, "field 'tvEvaluateText'", TextView.class);
    target.roundImageViewEvaluate1 = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate1, "field 'roundImageViewEvaluate1'", RoundImageView.class);
    target.roundImageViewEvaluate2 = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate2, "field 'roundImageViewEvaluate2'", RoundImageView.class);
    target.roundImageViewEvaluate3 = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate3, "field 'roundImageViewEvaluate3'", RoundImageView.class);
    // This view is bound only for its click. The description names no field and nothing is
    // assigned into the fragment.
    view = Utils.findRequiredView(source, R.id.tvOwnerMore, "method 'onViewOnClick'");
    view7f090611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomdetailFragment target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references so the views are no longer held through it. Fragment code
    // that reads these fields after unbind sees null.
    target.tvDetail = null;
    target.ibPreMonth = null;
    target.ibNextMonth = null;
    target.tvMonth = null;
    target.customViewPager = null;
    target.tvOwnerName = null;
    target.tvOwnerIntroduce = null;
    target.roundImageViewOwner = null;
    target.tvRoomAddress = null;
    target.tvRoomAddressGPS = null;
    target.roundImageViewAddress = null;
    target.tagFlowLayout = null;
    target.llRoomdetailRule = null;
    target.recyclerViewRecommend = null;
    target.roundImageViewEvaluate = null;
    target.tvEvaluateName = null;
    target.tvEvaluateTime = null;
    target.roomRatingBarEvaluate = null;
    target.tvEvaluateText = null;
    target.roundImageViewEvaluate1 = null;
    target.roundImageViewEvaluate2 = null;
    target.roundImageViewEvaluate3 = null;

    // All five view fields are non-null at this point because the constructor set each one.
    // Removing the listener before dropping the reference means a late click no longer reaches the
    // fragment.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;

    // The base binding is cleared last, after this class's own references.
    super.unbind();
  }
}
