/*
 * RecyclerView adapter over a list of ManageResident. It creates one row per element from
 * item_ob_resident_manage, a layout it shares with HousePersonAdapter, and it reports the list's
 * size as its item count. Each row's holder binds a name and a phone TextView from that layout.
 * The list is kept by reference, so its size is read fresh on every count request.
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
import com.fenveno.homestay.bean.community.ManageResident;

import java.util.List;

public class ResidentManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ManageResident> mManageResidentList;

    public ResidentManageAdapter(Context context, List<ManageResident> manageResidentList) {
        mContext = context;
        mManageResidentList = manageResidentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder binds tvName and tvPhone, so this layout must contain both ids for
        // ButterKnife.bind to succeed.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_resident_manage, null);
        return new ResidentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManageResident manageResident = mManageResidentList.get(position);
        ResidentHolder residentHolder = (ResidentHolder) holder;
    }

    @Override
    public int getItemCount() {
        return mManageResidentList.size();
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
