/*
 * Fills EditTextView's package-private fields for ButterKnife. The constructor looks up the title
 * and edit views by id in the source view and resolves two colours and two pixel sizes from the
 * source's resources. ButterKnife.bind(this, this) in EditTextView reaches the two-argument
 * constructor, and unbind clears the two views again.
 */
package com.fenveno.homestay.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class EditTextView_ViewBinding implements Unbinder {
    private EditTextView target;

    @UiThread
    public EditTextView_ViewBinding(EditTextView target) {
        this(target, target);
    }

    @UiThread
    public EditTextView_ViewBinding(EditTextView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mEditView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'mEditView'", EditText.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.color_text_default = ContextCompat.getColor(context, R.color.edit_text);
        target.color_text_hint_default = ContextCompat.getColor(context, R.color.edit_text_hint);

        target.mEditHeight = resources.getDimensionPixelSize(R.dimen.edit_h);
        target.mEditWidth = resources.getDimensionPixelSize(R.dimen.edit_icon_width);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTextView target = this.target;
        // A second unbind throws. The colour and size fields keep their values after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mEditView = null;

    }
}
