/*
 * Binds HomestayAddBedsAct's views to its layout. It fills the five view fields and routes clicks
 * on the close image and the save button to onViewOnClick. Both clickable views are kept in fields
 * so unbind can remove their listeners. unbind then clears the activity's fields and calls the
 * superclass. It can run only once per binding, because target becomes null and a second call
 * throws.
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
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayAddBedsAct_ViewBinding extends BaseActivity_ViewBinding {
    private HomestayAddBedsAct target;

    private View viewImgTitleClose;
    private View viewTvSave;

    @UiThread
    public HomestayAddBedsAct_ViewBinding(HomestayAddBedsAct target) {
        // Searching from the decor view covers every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomestayAddBedsAct_ViewBinding(final HomestayAddBedsAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; the view is kept so its listener
        // can be removed later.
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
        view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleTight'");
        target.tvTitleTight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The save view is cast to LoadingButton; if the layout has another view type under this
        // id, castView throws here and names the field.
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
        viewTvSave = view;
        // Same handler as the close image; onViewOnClick tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomestayAddBedsAct target = this.target;
        // Guards against a second call, which would otherwise touch listener fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTitleClose = null;
        target.tvTitleCenter = null;
        target.tvTitleTight = null;
        target.recyclerView = null;
        target.tvSave = null;

        // Both listeners are removed so neither view keeps a reference to the activity after
        // unbinding.
        viewImgTitleClose.setOnClickListener(null);
        viewImgTitleClose = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;

        // The superclass is unbound last, after this class has released its own views.
        super.unbind();
    }
}
