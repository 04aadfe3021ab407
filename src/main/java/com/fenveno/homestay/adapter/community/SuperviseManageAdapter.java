/*
 * Lists residents' supervision reports for one status tab and opens a report's detail screen when
 * its row is tapped. Each row shows the reporter's name, the building joined to the house number,
 * and the report text. A tap sends the tab's status and the whole report to SuperviseResultAct.
 * The adapter reads the caller's list directly, so the caller must notify it after changing that
 * list.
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
import com.fenveno.homestay.bean.community.ResidentSupervise;
import com.fenveno.homestay.moudle.outbreak.manager.supervise.result.SuperviseResultAct;

import java.util.List;

/**
 * 居民监督举报列表；mType 为所在标签页的状态（1 待处理，2 处理中，4 已完成），点击带着它打开举报详情
 */
public class SuperviseManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The same for every row, because one adapter serves one tab; each tab needs its own instance.
     */
    private int mType;
    private List<ResidentSupervise> mResidentSuperviseList;

    public SuperviseManageAdapter(Context context, int type, List<ResidentSupervise> residentSuperviseList) {
        mContext = context;
        mType = type;
        mResidentSuperviseList = residentSuperviseList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_supervise_manage, parent, false);
        return new SuperviseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ResidentSupervise residentSupervise = mResidentSuperviseList.get(position);
        SuperviseHolder superviseHolder = (SuperviseHolder) holder;

        // Shows empty text when the report has no user_material.
        superviseHolder.tvName.setText(residentSupervise.getUser_material() != null ? residentSupervise.getUser_material().getName() : "");
        // Building and house are joined with no separator, so building "3" and house "502" give
        // "3502"; a missing house object gives empty text.
        superviseHolder.tvHouseNum.setText(residentSupervise.getHouse() != null
                ? residentSupervise.getHouse().getBuilding() + residentSupervise.getHouse().getHouse() : "");
        // Concatenation makes a null description show as "null".
        superviseHolder.tvContent.setText(residentSupervise.getDescription() + "");

        superviseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SuperviseResultAct.class);
                intent.putExtra(SuperviseResultAct.KEY_SUPERVISE_TYPE, mType);
                // Allowed as an extra because ResidentSupervise extends the Serializable
                // ResidentDemand, so the whole report travels in the intent, including its house
                // and name.
                intent.putExtra(SuperviseResultAct.KEY_SUPERVISE_BEAN, residentSupervise);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mResidentSuperviseList.size();
    }

    class SuperviseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvHouseNum)
        TextView tvHouseNum;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public SuperviseHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three text views; this must run before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
