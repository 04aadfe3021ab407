/*
 * Connects a PayResultAct to the views in its window and later disconnects them. The constructor
 * looks up each required view by id and stores it in the activity's field. It routes clicks on the
 * close icon, the home button and the journey button to onViewOnClick. The base binding is
 * constructed first and unbound last, and unbind may run only once per binding.
 */
package com.fenveno.homestay.moudle.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class PayResultAct_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until the first unbind sets it to null, which marks the binding as
     * cleared.
     */
    private PayResultAct target;

    /**
     * The three clickable views are kept so their listeners can be removed in unbind after the
     * activity's fields are nulled.
     */
    private View imgTitleCloseView;
    private View tvBackHomeView;
    private View tvLookJourneyView;

    @UiThread
    public PayResultAct_ViewBinding(PayResultAct target) {
        // Uses the window decor view as the lookup root, so setContentView must have run before
        // this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayResultAct_ViewBinding(final PayResultAct target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Throws if no view has this id; the description string names the field and the click
        // method in the error.
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
        target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
        imgTitleCloseView = view;
        // Debouncing drops clicks that arrive before the previous one is handled, so a double tap
        // calls onViewOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
        // Views without click handlers are only looked up and cast, and a wrong type throws here.
        target.imgRoom = Utils.findRequiredViewAsType(source, R.id.imgRoom, "field 'imgRoom'", ImageView.class);
        target.tvPayTip1 = Utils.findRequiredViewAsType(source, R.id.tvPayTip1, "field 'tvPayTip1'", TextView.class);
        target.tvPayTip2 = Utils.findRequiredViewAsType(source, R.id.tvPayTip2, "field 'tvPayTip2'", TextView.class);
        target.tvPayTip3 = Utils.findRequiredViewAsType(source, R.id.tvPayTip3, "field 'tvPayTip3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBackHome, "field 'tvBackHome' and method 'onViewOnClick'");
        target.tvBackHome = Utils.castView(view, R.id.tvBackHome, "field 'tvBackHome'", TextView.class);
        tvBackHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
        // Both buttons share the same onViewOnClick, which tells them apart by the clicked view's
        // id.
        view = Utils.findRequiredView(source, R.id.tvLookJourney, "field 'tvLookJourney' and method 'onViewOnClick'");
        target.tvLookJourney = Utils.castView(view, R.id.tvLookJourney, "field 'tvLookJourney'", TextView.class);
        tvLookJourneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PayResultAct target = this.target;
        // A repeated unbind fails here instead of reaching the nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgTitleClose = null;
        target.imgRoom = null;
        target.tvPayTip1 = null;
        target.tvPayTip2 = null;
        target.tvPayTip3 = null;
        target.tvBackHome = null;
        target.tvLookJourney = null;

        // Clearing the listeners drops the anonymous classes that capture the activity.
        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;
        tvBackHomeView.setOnClickListener(null);
        tvBackHomeView = null;
        tvLookJourneyView.setOnClickListener(null);
        tvLookJourneyView = null;

        // Base bindings are released last, after every field this class owns.
        super.unbind();
    }
}
