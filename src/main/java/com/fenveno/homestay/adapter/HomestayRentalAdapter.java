/*
 * Shows rental-way options as selectable rows and tracks the chosen one by property id in
 * property_rental, not by row index. Binding marks the container selected when its id matches,
 * fills the title and tip, and sets an icon when a drawable matches the property's icon name. A
 * tap stores that row's id, redraws all rows and reports the id through OnRentWayListener.
 * refreshData fills the internal list, optionally filtered to given ids.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.HomestayProperty;
import com.fenveno.homestay.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class HomestayRentalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and empty at first; only refreshData fills it, so no rows show until
     * that is called.
     */
    private List<HomestayProperty> mHomestayPropertyList = new ArrayList<>();
    private OnRentWayListener mOnRentWayListener;
    /**
     * Holds the selected property's id, not a position. The constructor seeds it and each tap
     * replaces it.
     */
    private int property_rental;

    public HomestayRentalAdapter(Context context,int property_rental) {
        this.mContext = context;
        this.property_rental = property_rental;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_rentway, parent, false);
        return new RentalHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HomestayProperty homestayProperty = mHomestayPropertyList.get(position);
        RentalHolder rentalHolder = (RentalHolder) holder;
        // Set on every bind, so recycled rows drop a stale highlight.
        rentalHolder.rlRental.setSelected(property_rental == homestayProperty.getId());
        rentalHolder.tvRentwayTitle.setText(homestayProperty.getName());
        rentalHolder.tvRentwayTip.setText(homestayProperty.getDescription());
        if (!TextUtils.isEmpty(homestayProperty.getIcon())) {
            // Android resource names cannot contain hyphens, so these become underscores before
            // the lookup; "rent-whole" would become "rent_whole".
            String icon_resource = homestayProperty.getIcon().replace("-", "_");
            // getIconId gives -1 when nothing matches, and the image view then keeps whatever it
            // showed before.
            if (ResourceUtil.getIconId(icon_resource) != -1) {
                rentalHolder.imgRental.setImageResource(ResourceUtil.getIconId(icon_resource));
            }
        }

        rentalHolder.rlRental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current choice still redraws and notifies again.
                property_rental = homestayProperty.getId();
                notifyDataSetChanged();
                if (mOnRentWayListener != null) {
                    mOnRentWayListener.onSelect(property_rental);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mHomestayPropertyList.size();
    }

    class RentalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlRental)
        RelativeLayout rlRental;
        @BindView(R.id.tvRentwayTitle)
        TextView tvRentwayTitle;
        @BindView(R.id.tvRentwayTip)
        TextView tvRentwayTip;
        @BindView(R.id.imgRental)
        ImageView imgRental;

        public RentalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnBuilddingTypeListener(OnRentWayListener onBuilddingTypeListener) {
        this.mOnRentWayListener = onBuilddingTypeListener;
    }

    public interface OnRentWayListener {
        void onSelect(int property_rental);
    }

    /**
     * Keeps the properties whose id is in propertys, in list order, and logs the ids as JSON. A
     * null or empty propertys keeps all of them. For example, ids [2, 4] over properties 1 to 5
     * leaves 2 and 4.
     */
    public void refreshData(List<HomestayProperty> homestayPropertyList, List<Integer> propertys) {
        if (propertys != null && propertys.size() > 0) {
            Log.i("HomestayRental","="+new Gson().toJson(propertys));
            List<HomestayProperty> selectList = new ArrayList<HomestayProperty>();
            for (HomestayProperty homestayProperty : homestayPropertyList) {
                for (Integer property_id : propertys) {
                    if (homestayProperty.getId() == property_id.intValue()) {
                        selectList.add(homestayProperty);
                    }
                }
            }
            mHomestayPropertyList.clear();
            mHomestayPropertyList.addAll(selectList);
        } else {
            mHomestayPropertyList.clear();
            mHomestayPropertyList.addAll(homestayPropertyList);
        }

        notifyDataSetChanged();
    }


}
