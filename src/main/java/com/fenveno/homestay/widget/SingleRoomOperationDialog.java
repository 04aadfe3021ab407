/*
 * Shows a bottom-anchored, full-width menu of four rows that map to the up, down, copy and delete
 * codes. Tapping a row closes the dialog and passes the matching code to the registered listener,
 * if there is one. setRoomData stores a room and makes rows visible according to the room's status
 * and progress. That step uses the row views found in onCreate, so room data has to be set after
 * the dialog has been created, for example after show().
 */
package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;

public class SingleRoomOperationDialog extends Dialog {

    /**
     * Receives the chosen operation code. It may stay null, in which case taps only close the
     * dialog.
     */
    private OnBuilddingSingleRoomsListener mOnBuilddingSingleRoomsListener;
    RelativeLayout rl1;
    RelativeLayout rl2;
    RelativeLayout rl3;
    RelativeLayout rl4;

    /**
     * Each code is sent to onOperate by one row: rl1 sends up, rl2 down, rl3 copy and rl4 delete.
     */
    public static final int TYPE_ROOM_UP = 1;
    public static final int TYPE_ROOM_DOWN = 2;
    public static final int TYPE_ROOM_COPY = 3;
    public static final int TYPE_ROOM_DELETE = 4;
    SingleGroupRoom mSingleGroupRoom;
    public SingleRoomOperationDialog(@NonNull Activity context) {
        // Theme id 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public SingleRoomOperationDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_single_room_operation);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height pins the menu across the
        // bottom edge, sized to its visible rows.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        rl1 = findViewById(R.id.rl1);
        rl2 = findViewById(R.id.rl2);
        rl3 = findViewById(R.id.rl3);
        rl4 = findViewById(R.id.rl4);

        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback means the listener runs with the menu already
                // closed.
                dismiss();
                if (mOnBuilddingSingleRoomsListener != null){
                    mOnBuilddingSingleRoomsListener.onOperate(TYPE_ROOM_UP);
                }
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnBuilddingSingleRoomsListener != null){
                    mOnBuilddingSingleRoomsListener.onOperate(TYPE_ROOM_DOWN);
                }
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnBuilddingSingleRoomsListener != null){
                    mOnBuilddingSingleRoomsListener.onOperate(TYPE_ROOM_COPY);
                }
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnBuilddingSingleRoomsListener != null){
                    mOnBuilddingSingleRoomsListener.onOperate(TYPE_ROOM_DELETE);
                }
            }
        });


    }

    /**
     * This method only sets rows to VISIBLE and never hides any. Rows not named for a status keep
     * whatever visibility the layout or an earlier call gave them.
     */
    private void refreshData(){
        Log.i("devuser", "refreshData="+ new Gson().toJson(mSingleGroupRoom));
        if (mSingleGroupRoom == null){
            return;
        }
        int status = mSingleGroupRoom.getStatus();
        // Status 1 offers down and copy, and status 2 offers up, copy and delete.
        if (status == 1){
            rl2.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);
        } else if (status == 2){
            rl1.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);
            rl4.setVisibility(View.VISIBLE);
        } else {
            // Any other status depends on progress. At 100 it offers up, copy and delete like
            // status 2, while at 60, for instance, only copy and delete are shown.
            if (mSingleGroupRoom.getProgress() == 100){
                rl1.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
            } else {
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Replaces any earlier listener, and passing null stops callbacks.
     */
    public void setOnBuilddingGroupListener(OnBuilddingSingleRoomsListener onBuilddingSingleRoomsListener) {
        this.mOnBuilddingSingleRoomsListener = onBuilddingSingleRoomsListener;
    }

    /**
     * For example, a room with status 1 shows the down and copy rows.
     */
    public void setRoomData(SingleGroupRoom room) {
        mSingleGroupRoom = room;
        refreshData();
    }

    public interface OnBuilddingSingleRoomsListener {
        /**
         * type is one of the TYPE_ROOM_ constants declared above.
         */
        void onOperate(int type);
    }
}
