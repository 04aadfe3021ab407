/*
 * Fills EpidemicDataAct's title text and expandable list fields from its view tree and routes
 * close-icon clicks to onViewOnClick; unbind undoes all of it. The one-argument constructor
 * searches from the window's decor view. Binding must finish before initData touches these fields,
 * and unbind may run only once.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

/**
 * 疫情数据
 */
public class EpidemicDataAct_ViewBinding extends BaseActivity_ViewBinding {
    private EpidemicDataAct target;

    private View imgTitleCloseView;

    @UiThread
    public EpidemicDataAct_ViewBinding(EpidemicDataAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EpidemicDataAct_ViewBinding(EpidemicDataAct target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is absent or the view is not a TextView; the quoted text names the
        // field in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'",
                TextView.class);

        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView,
                "field 'expandableListView'", ExpandableListView.class);

        imgTitleCloseView = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        // The debouncing listener filters rapid repeat taps before passing one on to
        // onViewOnClick.
        imgTitleCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewOnClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        EpidemicDataAct target = this.target;
        // A second unbind finds target already null and throws, so each binding is unbound exactly
        // once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitleCenter = null;
        target.expandableListView = null;

        // Removing the listener drops its reference to the activity.
        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;

        super.unbind();
    }
}
