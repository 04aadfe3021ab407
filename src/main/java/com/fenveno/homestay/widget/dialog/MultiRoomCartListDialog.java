/*
 * Shows a list of BuildingHomeRoom entries in a dialog anchored to the bottom of the screen, full
 * width and 80% of the display height. Callers use showCartListDialog, which first shows the
 * dialog. On the first show, showing creates and binds the views. The method then refills the
 * dialog's own list and either sets up the adapter and RecyclerView once or notifies the existing
 * adapter. That list field is the state shared between calls.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.MultiRommCartListAdapter;
import com.fenveno.homestay.bean.user.BuildingHomeRoom;

import java.util.ArrayList;
import java.util.List;

public class MultiRoomCartListDialog extends Dialog {

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MultiRommCartListAdapter mMultiRommCartListAdapter;
    private Context mContext;
    /**
     * The adapter gets this list on first use, and later calls refill it in place, so the
     * reference is never replaced.
     */
    private List<BuildingHomeRoom> mBuildingHomeRoomList = new ArrayList<>();


    public MultiRoomCartListDialog(@NonNull Activity context, int themeResId) {
        super(context, R.style.styleMatchWithDialog);
        this.mContext = context;
    }

    public MultiRoomCartListDialog(@NonNull Activity context) {
        this(context, R.style.styleMatchWithDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so that tvTip and recyclerView can be found in the
        // window's views.
        setContentView(R.layout.dialog_multi_room_card_list);
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        final Window window = getWindow();
        final WindowManager m = window.getWindowManager();
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams p = window.getAttributes();
        final Display d = m.getDefaultDisplay();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // On a display 2000 px tall, this gives 1600 px.
        p.height = (int) (d.getHeight() * 0.80);
        window.setAttributes(p);
    }


    public void showCartListDialog(List<BuildingHomeRoom> list) {

        // show() comes first because on the first call it runs onCreate, which binds recyclerView;
        // touching recyclerView before that would hit a null field. A null list makes addAll
        // throw.
        show();
        mBuildingHomeRoomList.clear();
        mBuildingHomeRoomList.addAll(list);
        if (mMultiRommCartListAdapter == null) {
            mMultiRommCartListAdapter = new MultiRommCartListAdapter(mContext, mBuildingHomeRoomList);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mMultiRommCartListAdapter);
        } else {
            mMultiRommCartListAdapter.notifyDataSetChanged();
        }


    }


}
