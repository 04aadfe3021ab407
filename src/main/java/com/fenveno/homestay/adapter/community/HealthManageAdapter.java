/*
 * Lists residents in a RecyclerView and opens a detail screen when a row is tapped. The mType
 * given at construction fixes which of two row layouts every row uses; the viewType argument is
 * not consulted. Both layouts are bound into the same HealthHolder, so each must contain tvName
 * and tvPhone views. Binding fills the name from the resident's user material and the second line
 * from its house's building. A tap passes the whole HealthResident to HealthDetailAct under the
 * "health_detail" extra.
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
import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.moudle.outbreak.manager.health.detail.HealthDetailAct;

import java.util.List;

public class HealthManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private int mType;//0,总体健康管理, 1,症状关注
    private List<HealthResident> mHealthResidentList;

    public HealthManageAdapter(Context context, int type, List<HealthResident> healthResidentList) {
        mContext = context;
        mType = type;
        mHealthResidentList = healthResidentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HealthHolder healthHolder = null;
        View view;
        // The layout follows mType: 1 inflates the symptom row and 0 inflates the manage row.
        if (mType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_health_symptom, null);
            healthHolder = new HealthHolder(view);
            return healthHolder;

        } else if (mType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_health_manage, null);
            healthHolder = new HealthHolder(view);
            return healthHolder;
        }

        return healthHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HealthResident healthResident = mHealthResidentList.get(position);
        HealthHolder healthHolder = (HealthHolder) holder;

        // Either text is written only when its source object is non-null; a null user material or
        // house leaves that TextView untouched.
        if (healthResident.getUser_material() != null) {
            String name = healthResident.getUser_material().getName();
            healthHolder.tvName.setText(name);
        }

        if (healthResident.getHouse() != null) {
            String phone = healthResident.getHouse().getBuilding();
            healthHolder.tvPhone.setText(phone);
        }

        // A fresh listener is attached on every bind and replaces the previous one. Because of
        // this, a recycled row always opens the resident now at its position, not the one it first
        // showed.
        healthHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HealthDetailAct.class);
                // putExtra only accepts an object that is Serializable or Parcelable, so
                // HealthResident must implement one of these for this line to compile.
                intent.putExtra("health_detail", healthResident);
                mContext.startActivity(intent);
            }


        });


    }

    @Override
    public int getItemCount() {
        return mHealthResidentList.size();
    }

    /**
     * Holds the row's two TextViews. ButterKnife.bind fills them through the matching _ViewBinding
     * class, so each inflated layout needs both ids.
     */
    class HealthHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPhone)
        TextView tvPhone;

        public HealthHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
