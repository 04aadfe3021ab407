/*
 * Lists rent-way properties as single-choice rows, each with a name, a description, a check box
 * and a divider that is hidden on the last row. Each check state comes from the property's own
 * select flag. Tapping an unselected row lets selectItem set the flag on that row alone, report
 * through OnDataChangeListener and redraw. refreshData refills the list given to the constructor,
 * optionally filtered by id.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.HomestayProperty;

import java.util.ArrayList;
import java.util.List;

public class HomestayRentWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HomestayProperty> mHomestayPropertyList;
    private OnDataChangeListener mOnDataChangeListener;
    /**
     * Stays -1 until a bound row reports itself as selected; selectItem compares against it to
     * decide the save flag.
     */
    private int mCurrentSelectPosition = -1;

    public HomestayRentWayAdapter(Context context, List<HomestayProperty> homestayPropertyList) {
        this.mContext = context;
        this.mHomestayPropertyList = homestayPropertyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_rent_way, parent, false);
        return new HomestayRentWayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HomestayProperty homestayProperty = mHomestayPropertyList.get(position);
        HomestayRentWayHolder rentWayHolder = (HomestayRentWayHolder) holder;
        // Joining with an empty string turns a null name or description into the text "null".
        rentWayHolder.tvLeft.setText("" + homestayProperty.getName());
        rentWayHolder.tvTip.setText("" + homestayProperty.getDescription());
        // The selected index is learned here, so it is only known after that row has been bound.
        if (homestayProperty.getSelect()) {
            mCurrentSelectPosition = position;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing.
                if (!homestayProperty.getSelect()) {
                    selectItem(position);
                }
            }
        });
        rentWayHolder.cbRight.setChecked(homestayProperty.getSelect());

        // Every row except the last shows its divider. Setting both cases resets recycled holders.
        if (position == mHomestayPropertyList.size() - 1) {
            rentWayHolder.viewLine.setVisibility(View.GONE);
        } else {
            rentWayHolder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the select flag on the row at position and clears it on every other row. It then tells
     * the listener whether this differs from the recorded index. For example, with row 1 recorded
     * and row 2 tapped, save(true, 2) is sent; with nothing recorded (-1), tapping row 0 sends
     * save(true, 0).
     */
    private void selectItem(int position) {
        Boolean isSave = false;

        for (int i = 0; i < mHomestayPropertyList.size(); i++) {
            if (i == position) {
                mHomestayPropertyList.get(i).setSelect(true);
            } else {
                mHomestayPropertyList.get(i).setSelect(false);
            }
        }

        if (position != mCurrentSelectPosition) {
            isSave = true;
            if (mOnDataChangeListener != null) {
                mOnDataChangeListener.save(isSave, position);
            }
        } else {
            if (mOnDataChangeListener != null) {
                mOnDataChangeListener.save(isSave, position);
            }
        }
        // A full redraw lets every check box pick up the new flags, and it records the new
        // selection when the chosen row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHomestayPropertyList.size();
    }

    class HomestayRentWayHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.cbRight)
        CheckBox cbRight;
        @BindView(R.id.tvTip)
        TextView tvTip;
        @BindView(R.id.viewLine)
        View viewLine;

        public HomestayRentWayHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnDataChangeListener {
        void save(Boolean isSave, int position);
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.mOnDataChangeListener = onDataChangeListener;
    }

    /**
     * Keeps each property whose id appears in propertys, in the order of homestayPropertyList. A
     * null or empty propertys keeps them all. For example, ids [3] over properties 1, 3 and 5
     * leaves only 3. The constructor's list is cleared and refilled in place.
     */
    public void refreshData(List<HomestayProperty> homestayPropertyList, List<Integer> propertys) {
        if (propertys != null && propertys.size() > 0) {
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
