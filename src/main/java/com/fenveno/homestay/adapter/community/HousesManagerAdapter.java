/*
 * Lists houses in a RecyclerView, one row per House showing its house value, and forwards row taps
 * to a listener the caller supplies. The click handler reads mOnHouseClickListener when the tap
 * happens, not when the row is bound. So a listener set after the list is shown still receives
 * taps, and without one, taps do nothing.
 */
package com.fenveno.homestay.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.House;

import java.util.List;

public class HousesManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<House> mHouseList;

    public HousesManagerAdapter(Context context, List<House> houseList) {
        mContext = context;
        mHouseList = houseList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView, while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_manage_rooms, parent, false);
        return new HouseManageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        House house = mHouseList.get(position);
        HouseManageHolder houseManageHolder = (HouseManageHolder) holder;
        // Appending an empty string turns whatever getHouse() returns into text. A number
        // therefore shows as its digits rather than being taken as a resource id.
        houseManageHolder.tvGroup.setText(house.getHouse() + "");
        // The listener is re-attached on each bind and captures this position's House, so a
        // recycled row reports its current house.
        houseManageHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHouseClickListener != null) {
                    mOnHouseClickListener.onClickHouse(house);// 点击item的回调
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHouseList.size();
    }

    class HouseManageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGroup)
        TextView tvGroup;

        public HouseManageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns tap forwarding off.
     */
    public void setOnHouseClickListener(OnHouseClickListener mOnHouseClickListener) {
        this.mOnHouseClickListener = mOnHouseClickListener;
    }

    private OnHouseClickListener mOnHouseClickListener;

    public interface OnHouseClickListener {
        void onClickHouse(House house);
    }
}
