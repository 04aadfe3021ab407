/*
 * Reuses the emergency-contact entry dialog with a different tip line, and adapts its own listener
 * type onto the parent's contact listener.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 居中弹框：填写要邀请的成员姓名和手机号，即紧急联系人弹框换了提示语，确定后回调并关闭
 */
public class OBAddResidentDialog extends OBAddEmergencyCallDialog {

    public OBAddResidentDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super, which sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which builds the content view, so this tip replaces the one
        // set there.
        tvTip.setText("请填写成员的姓名和手机号");
    }

    public void setOnResidentAddListener(OnResidentAddListener listener) {
        // Adapts OnResidentAddListener to the parent's contact listener with a method reference;
        // name and phone pass through unchanged.
        setOnContactAddListener(listener::onAdd);
    }

    public interface OnResidentAddListener {
        void onAdd(String name, String phone);
    }
}
