/*
 * Binds DetailBaseAct's title views and list to its layout and sends clicks on the close image to
 * onViewOnClick. The constructor looks up each required view on the UI thread and fills the
 * activity's fields. unbind clears those fields, detaches the one click listener and then lets the
 * superclass clean up. A second unbind throws because target is already null.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class DetailBaseAct_ViewBinding extends BaseActivity_ViewBinding {
    private DetailBaseAct target;

    private View viewImgTitleClose;

    @UiThread
    public DetailBaseAct_ViewBinding(DetailBaseAct target) {
        // Uses the decor view as the search root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailBaseAct_ViewBinding(final DetailBaseAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The same view fills imgTitleClose and gets the click listener, so it is also kept in
        // viewImgTitleClose for unbind.
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
        target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
        viewImgTitleClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTitleCenter, "field 'tvTitleCenter'");
        target.tvTitleCenter = Utils.castView(view, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        // The layout id tvTitleRight fills the field named tvTitleTight; if either is renamed,
        // both places here must change together.
        view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleTight'");
        target.tvTitleTight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailBaseAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTitleClose = null;
        target.tvTitleCenter = null;
        target.tvTitleTight = null;
        target.recyclerView = null;

        // This is the only view with a listener in this binding, so it is the only one to detach.
        viewImgTitleClose.setOnClickListener(null);
        viewImgTitleClose = null;

        super.unbind();
    }
}
