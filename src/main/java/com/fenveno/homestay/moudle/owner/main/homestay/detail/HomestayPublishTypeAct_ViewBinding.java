/*
 * Connects HomestayPublishTypeAct to its layout. It looks up each required view by id, casts three
 * of them into the activity's fields, and routes clicks on four views to onViewOnClick. The click
 * views are kept in fields so that unbind can detach their listeners later. Binding happens all at
 * once in the constructor on the UI thread. unbind reverses that work once and then hands off to
 * the superclass.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class HomestayPublishTypeAct_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private HomestayPublishTypeAct target;

    private View viewImgTitleClose;
    private View viewLlSingle;
    private View viewLlMore;
    private View viewLbNext;

    @UiThread
    public HomestayPublishTypeAct_ViewBinding(HomestayPublishTypeAct target) {
        // The one-argument form searches the window's decor view, which covers the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomestayPublishTypeAct_ViewBinding(final HomestayPublishTypeAct target, View source) {
        // The superclass binds its own views before this class binds the rest.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws, naming the field in its message, when the id is absent from the
        // layout, so a missing view fails here instead of as a later null pointer.
        view = Utils.findRequiredView(source, R.id.imgSingle, "field 'imgSingle'");
        target.imgSingle = Utils.castView(view, R.id.imgSingle, "field 'imgSingle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore'");
        target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvTitleCenter, "field 'tvTitleCenter'");
        target.tvTitleCenter = Utils.castView(view, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        // This view is only needed for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        viewImgTitleClose = view;
        // A debouncing listener ignores a second click arriving immediately after the first, so a
        // quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSingle, "method 'onViewOnClick'");
        viewLlSingle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMore, "method 'onViewOnClick'");
        viewLlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lbNext, "method 'onViewOnClick'");
        viewLbNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomestayPublishTypeAct target = this.target;
        // Makes a second call fail loudly instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSingle = null;
        target.imgMore = null;
        target.tvTitleCenter = null;

        // Removing the listeners drops the views' references to the activity, which each anonymous
        // listener holds through target.
        viewImgTitleClose.setOnClickListener(null);
        viewImgTitleClose = null;
        viewLlSingle.setOnClickListener(null);
        viewLlSingle = null;
        viewLlMore.setOnClickListener(null);
        viewLlMore = null;
        viewLbNext.setOnClickListener(null);
        viewLbNext = null;

        // The superclass cleanup runs last, after this class has released its own bindings.
        super.unbind();
    }
}
