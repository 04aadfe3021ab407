/*
 * Shows HomestayProperty choices as a single-select list of text views, drawing selected the row
 * whose id equals property_entire. property_entire is the only selection state; it starts from the
 * constructor argument. A tap overwrites it with the tapped id, rebinds all rows so the old row
 * loses its selected look, and then passes the new id to the listener. The property list is kept
 * by reference, not copied.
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
import com.fenveno.homestay.bean.owner.HomestayProperty;

import java.util.List;

public class HomestayBuilddingTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomestayProperty> mHomestayPropertyList;
    /**
     * Holds a property id, not a list position; if no item has this id, no row appears selected.
     */
    private int property_entire = 0;

    public HomestayBuilddingTypeAdapter(Context mContext,List<HomestayProperty> propertyList, int property_entire) {
        this.mContext = mContext;
        this.mHomestayPropertyList = propertyList;
        this.property_entire = property_entire;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_buildding_type,parent,false);
        return new BuilddingTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final HomestayProperty homestayProperty = mHomestayPropertyList.get(position);
        BuilddingTypeHolder builddingTypeHolder = (BuilddingTypeHolder) holder;
        builddingTypeHolder.tvBuilddingType.setText(homestayProperty.getName());
        // Selection is recomputed on every bind, so a recycled view never keeps the selected state
        // of the row it showed before.
        builddingTypeHolder.tvBuilddingType.setSelected(property_entire == homestayProperty.getId());
        
        builddingTypeHolder.tvBuilddingType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With ids 1, 2, 3 and property_entire 1, tapping the row with id 3 sets
                // property_entire to 3; after the rebind row 3 is selected and row 1 is not.
                property_entire = homestayProperty.getId();
                // A full refresh is used because both the previous and the new selected rows must
                // redraw, and the previous row's position is not stored.
                notifyDataSetChanged();

                // The listener runs after state and views are updated; tapping the row that is
                // already selected calls it again with the same id.
                if (mOnBuilddingTypeListener != null) {
                    mOnBuilddingTypeListener.onSelect(property_entire);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHomestayPropertyList.size();
    }


    class BuilddingTypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBuilddingType)
        TextView tvBuilddingType;

        public BuilddingTypeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private OnBuilddingTypeListener mOnBuilddingTypeListener;

    public void setOnBuilddingTypeListener(OnBuilddingTypeListener onBuilddingTypeListener) {
        this.mOnBuilddingTypeListener = onBuilddingTypeListener;
    }

    public interface OnBuilddingTypeListener {
        /**
         * Receives the id of the tapped property, which is now also the adapter's property_entire.
         */
        void onSelect(int property_entire);
    }
}
