/*
 * Connects the list screen's layout to its fields and clicks: the constructor looks up each
 * required view, assigns it to the activity and routes tvType, imgTitleClose and tvAdd clicks to
 * onViewOnClick. unbind reverses this by clearing fields and listeners, and it may run only once
 * per binding.
 */
package com.fenveno.homestay.moudle.outbreak.manager.community;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class CommunityListAct_ViewBinding extends BaseActivity_ViewBinding {
    private CommunityListAct target;

    private View tvTypeView;
    private View imgTitleCloseView;
    private View tvAddView;

    @UiThread
    public CommunityListAct_ViewBinding(CommunityListAct target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityListAct_ViewBinding(final CommunityListAct target, View superSource) {
        super(target, superSource);

        this.target = target;

        View view;
        // A missing view or one of the wrong type throws, naming the field, so the layout must
        // contain each of these ids.
        target.etSearchContent = Utils.findRequiredViewAsType(superSource, R.id.etSearchContent,
                "field 'etSearchContent'", EditText.class);
        target.tvEmptyTip = Utils.findRequiredViewAsType(superSource, R.id.tvEmptyTip,
                "field 'tvEmptyTip'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(superSource, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.rlTitle = Utils.findRequiredViewAsType(superSource, R.id.rlTitle,
                "field 'rlTitle'", RelativeLayout.class);
        // tvType is both a field and a click target, so it is looked up once, cast, and kept in
        // tvTypeView for unbind.
        view = Utils.findRequiredView(superSource, R.id.tvType,
                "field 'tvType' and method 'onViewOnClick'");
        target.tvType = Utils.castView(view, R.id.tvType,
                "field 'tvType'", TextView.class);
        tvTypeView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled;
        // onViewOnClick then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewOnClick(clickedView);
            }
        });
        // imgTitleClose and tvAdd only take clicks, so no activity field is set for them.
        view = Utils.findRequiredView(superSource, R.id.imgTitleClose,
                "method 'onViewOnClick'");
        imgTitleCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewOnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(superSource, R.id.tvAdd,
                "method 'onViewOnClick'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewOnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CommunityListAct target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchContent = null;
        target.tvEmptyTip = null;
        target.recyclerView = null;
        target.rlTitle = null;
        target.tvType = null;

        // Removing the listeners stops the views from holding the activity through them.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;

        super.unbind();
    }
}
