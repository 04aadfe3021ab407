/*
 * Binds the activity's title, save button and list views by id, and routes clicks on the close
 * icon and the save button to onViewOnClick. The constructor must run after the layout is in
 * place, because findRequiredView throws when an id is not found. unbind releases everything it
 * set and may be called only once.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.installation;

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

public class HomestayInstallationAct_ViewBinding extends BaseActivity_ViewBinding {
    private HomestayInstallationAct target;

    private View imgTitleCloseView;
    private View tvSaveView;

    @UiThread
    public HomestayInstallationAct_ViewBinding(HomestayInstallationAct target) {
        // Uses the window's decor view as the lookup root, so any id inside the content layout the
        // activity has set can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomestayInstallationAct_ViewBinding(final HomestayInstallationAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
        target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
        imgTitleCloseView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the first one has been
        // handled, so a double tap on save issues a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewOnClick(clicked);
            }
        });
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewOnClick(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomestayInstallationAct target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTitleClose = null;
        target.tvTitleCenter = null;
        target.tvTitleTight = null;
        target.tvSave = null;
        target.recyclerView = null;

        // Removing the listeners drops the anonymous callbacks that hold the activity, so the
        // views no longer reference it.
        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        super.unbind();
    }
}
