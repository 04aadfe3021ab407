/*
 * Lists the people of a house in a RecyclerView, one row per HousePerson. Each row shows the name
 * from the person's user material and the phone number from the user record. Binding writes both
 * fields on every call, so recycled rows are always fully refreshed. Rows have no tap handling.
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
import com.fenveno.homestay.bean.community.HousePerson;

import java.util.List;

public class HousePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HousePerson> mHousePersonList;

    public HousePersonAdapter(Context context, List<HousePerson> housePersonList) {
        mContext = context;
        mHousePersonList = housePersonList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This row layout is also used by ResidentManageAdapter, whose holder binds the same
        // tvName and tvPhone ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_resident_manage, null);
        return new ResidentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The element at this position is read directly, so position must be below the list's
        // current size.
        HousePerson housePersonList = mHousePersonList.get(position);
        ResidentHolder residentHolder = (ResidentHolder) holder;

        // Each field is cleared when its source is absent, so a recycled row does not keep the old
        // text.
        if (housePersonList.getUser_material() != null) {
            residentHolder.tvName.setText(housePersonList.getUser_material().getName());
        } else {
            residentHolder.tvName.setText("");
        }

        if (housePersonList.getUser() != null) {
            residentHolder.tvPhone.setText(housePersonList.getUser().getPhone());
        } else {
            residentHolder.tvPhone.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mHousePersonList.size();
    }

    /**
     * Holds the row's name and phone TextViews, which ButterKnife.bind fills from itemView.
     */
    class ResidentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPhone)
        TextView tvPhone;

        public ResidentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
