/*
 * Binds each ResidentDemand to a row showing the resident's name, the house and the demand
 * description. Every row opens DemandResultAct on tap and hands it this adapter's tab type
 * together with the whole demand bean. The detail screen therefore knows which tab the demand came
 * from without asking again.
 */
package com.fenveno.homestay.adapter.community;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ResidentDemand;
import com.fenveno.homestay.moudle.outbreak.manager.demand.result.DemandResultAct;

import java.util.List;

/**
 * 居民需求列表；mType 为所在标签页的状态（1 待处理，2 处理中，4 已完成），点击带着它打开需求详情
 */
public class DemandManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The same value for every row: fixed at construction and sent unchanged with each tap.
     */
    private int mType;
    private List<ResidentDemand> mResidentDemandList;

    public DemandManageAdapter(Context context, int type, List<ResidentDemand> residentDemandList) {
        mContext = context;
        mType = type;
        mResidentDemandList = residentDemandList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_demand_manage, parent, false);
        return new DemandHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ResidentDemand residentDemand = mResidentDemandList.get(position);
        DemandHolder demandHolder = (DemandHolder) holder;

        // The name comes from user_material; when that is null, the row shows empty text rather
        // than failing.
        demandHolder.tvName.setText(residentDemand.getUser_material() != null ? residentDemand.getUser_material().getName() : "");
        // The house text appears only when a house is attached, and is built from that house's
        // building and house values.
        demandHolder.tvHouseNum.setText(residentDemand.getHouse() != null
                ? residentDemand.getHouse().getBuilding() + residentDemand.getHouse().getHouse() : "");
        demandHolder.tvDemand.setText(residentDemand.getDescription() + "");

        demandHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from mContext directly; no listener is involved.
                Intent intent = new Intent(mContext, DemandResultAct.class);
                intent.putExtra(DemandResultAct.KEY_DEMAND_TYPE, mType);
                // putExtra accepts this bean only if ResidentDemand is Serializable or Parcelable,
                // so it has to stay one of those for this call to compile.
                intent.putExtra(DemandResultAct.KEY_DEMAND_BEAN, residentDemand);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mResidentDemandList.size();
    }

    class DemandHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvHouseNum)
        TextView tvHouseNum;
        @BindView(R.id.tvDemand)
        TextView tvDemand;

        public DemandHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
