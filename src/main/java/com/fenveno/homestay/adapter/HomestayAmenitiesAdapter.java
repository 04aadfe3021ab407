/*
 * Shows amenity names, one text row per AmenitiesBean, with no click handling. The adapter keeps
 * its own ArrayList: both the constructor and refreshData copy the given items into it. Changes
 * the caller makes to its own list stay hidden until refreshData is called with it again.
 */
package com.fenveno.homestay.adapter;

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
import com.fenveno.homestay.bean.homestay.AmenitiesBean;

import java.util.ArrayList;
import java.util.List;

public class HomestayAmenitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Created here so the constructor can copy into it; the list object itself is never replaced,
     * only cleared and refilled.
     */
    private List<AmenitiesBean> amenitiesBeanList = new ArrayList<>();
    public HomestayAmenitiesAdapter(Context context, List<AmenitiesBean> amenitiesBeanList) {
        this.mContext = context;
        this.amenitiesBeanList.clear();
        // Copying means a null list passed in throws a NullPointerException from addAll, and an
        // empty list gives a RecyclerView with no rows.
        this.amenitiesBeanList.addAll(amenitiesBeanList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_modify_amenities,parent,false);
        return new AmenitiesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AmenitiesHolder amenitiesHolder = (AmenitiesHolder) holder;
        AmenitiesBean amenitiesBean = amenitiesBeanList.get(position);
        // Only the name is shown, so two beans with the same name look identical.
        amenitiesHolder.tvAmenities.setText(amenitiesBean.getName());
    }

    @Override
    public int getItemCount() {
        return amenitiesBeanList.size();
    }

    class AmenitiesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAmenities)
        TextView tvAmenities;

        public AmenitiesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 刷新数据
     * */
    public void refreshData(List<AmenitiesBean> mAmenitiesBeanList) {
        // The whole contents are replaced, not appended to: refreshing a list of 5 with a list of
        // 3 leaves 3 rows.
        amenitiesBeanList.clear();
        amenitiesBeanList.addAll(mAmenitiesBeanList);
        // Needed because the copy changed the data without RecyclerView knowing; this redraws
        // every visible row.
        notifyDataSetChanged();
    }

}
