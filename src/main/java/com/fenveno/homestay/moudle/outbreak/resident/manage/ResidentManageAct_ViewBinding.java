/*
 * Connects the resident management activity to its layout. It looks up the four view fields the
 * activity declares, and each lookup requires its view id to exist. Clicks on the title-right,
 * close and in-page add views go through debouncing listeners to the activity's shared click
 * handler. The one-argument constructor uses the activity window as the lookup root. unbind
 * reverses all of this and may run only once per binding.
 */
package com.fenveno.homestay.moudle.outbreak.resident.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ResidentManageAct_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The bound activity; unbind sets it to null, which lets a second unbind call be detected.
     */
    private ResidentManageAct target;

    /**
     * These three views are kept only so that unbind can detach their click listeners.
     */
    private View titleRightView;
    private View titleCloseView;
    private View addResidentView;


    @UiThread
    public ResidentManageAct_ViewBinding(ResidentManageAct target){
        // The window decor view is the lookup root, so the activity's content view must already be
        // set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResidentManageAct_ViewBinding(final ResidentManageAct target, View source) {
        super(target, source);
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        // The title-right view is both a field and a click source, so it is found as a plain View,
        // then cast and stored, and then given a listener.
        View tvTitleRight = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
        target.tvTitleRight = Utils.castView(tvTitleRight, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        this.titleRightView = tvTitleRight;
        // The debouncing listener filters rapid repeated clicks before forwarding to
        // onViewOnClick, which switches on the view id.
        tvTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewOnClick(view);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        View imgTitleClose = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        this.titleCloseView = imgTitleClose;
        imgTitleClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewOnClick(view);
            }
        });
        View tvAddResident = Utils.findRequiredView(source, R.id.tvAddResident, "method 'onViewOnClick'");
        this.addResidentView = tvAddResident;
        tvAddResident.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewOnClick(view);
            }
        });

    }

    @Override
    public void unbind() {
        ResidentManageAct target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.recyclerView = null;
        target.llEmpty = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds a
        // handler that calls into the activity.
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
        this.titleCloseView.setOnClickListener(null);
        this.titleCloseView = null;
        this.addResidentView.setOnClickListener(null);
        this.addResidentView = null;

        // The superclass releases its own bindings last, after this class has cleared its fields.
        super.unbind();
    }
}
