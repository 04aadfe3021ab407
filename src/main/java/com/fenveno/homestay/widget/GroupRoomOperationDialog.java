/*
 * A dialog anchored to the bottom of the screen that offers three room actions (new, up and down)
 * and reports the chosen one through an optional listener. onCreate sets the content, stretches
 * the window across the bottom edge and wires the three rows. Each tap dismisses the dialog before
 * calling the listener. The listener is read at tap time, so it can be set before or after the
 * dialog is shown.
 */
package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;

public class GroupRoomOperationDialog extends Dialog {

    private OnBuilddingGroupRoomsListener mOnBuilddingGroupRoomsListener;

    RelativeLayout rlGroupRoomsNew;

    RelativeLayout rlGroupRoomsUp;

    RelativeLayout rlGroupRoomsDown;

    public GroupRoomOperationDialog(@NonNull Activity activity) {
        // Theme id 0 makes Dialog use the context's default dialog theme.
        this(activity, 0);
    }

    public GroupRoomOperationDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three rows are looked up in this layout below, so each id must be present or setting
        // its click listener fails on a null view.
        setContentView(R.layout.layout_buildding_room_operation);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width with content height, combined with bottom gravity, makes the dialog span the
        // bottom edge.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // These fields stay null until the dialog is first created.
        rlGroupRoomsNew = findViewById(R.id.rlGroupRoomsNew);
        rlGroupRoomsUp = findViewById(R.id.rlGroupRoomsUp);
        rlGroupRoomsDown = findViewById(R.id.rlGroupRoomsDown);

        rlGroupRoomsNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and a tap with no listener set
                // only closes the dialog.
                dismiss();
                if (mOnBuilddingGroupRoomsListener != null) {
                    mOnBuilddingGroupRoomsListener.onNewRoom();
                }
            }
        });
        rlGroupRoomsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnBuilddingGroupRoomsListener != null) {
                    mOnBuilddingGroupRoomsListener.onRoomsUp();
                }
            }
        });
        rlGroupRoomsDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnBuilddingGroupRoomsListener != null) {
                    mOnBuilddingGroupRoomsListener.onRoomsDown();
                }
            }
        });
    }



    /**
     * Replaces any earlier listener; passing null makes the rows only close the dialog.
     */
    public void setOnBuilddingGroupListener(OnBuilddingGroupRoomsListener onBuilddingGroupRoomsListener) {
        this.mOnBuilddingGroupRoomsListener = onBuilddingGroupRoomsListener;
    }

    /**
     * Exactly one method is called per tap, matching the row that was tapped.
     */
    public interface OnBuilddingGroupRoomsListener {
        void onNewRoom();

        void onRoomsUp();

        void onRoomsDown();

    }
}
