/*
 * Butter Knife view binding for GoogleMapAct that adds no bindings of its own; both constructors
 * pass the activity and a root view to BaseActivity_ViewBinding, and the one-argument form uses
 * the window's decor view.
 */
package com.fenveno.homestay.moudle.main.google;

import android.view.View;

import androidx.annotation.UiThread;

import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class GoogleMapAct_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public GoogleMapAct_ViewBinding(GoogleMapAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoogleMapAct_ViewBinding(GoogleMapAct target, View source) {
        super(target, source);
    }
}
