/*
 * Lists homestay types as numbered single-choice rows. The choice is held as a property id in
 * mCurrentSelectEntire, not in the properties themselves. Binding checks the row whose id matches.
 * Tapping a different row stores its id, redraws every row and passes the id to
 * OnDataChangeListener.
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

import java.util.List;

public class HomestayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HomestayProperty> mHomestayTypeList;
    private OnDataChangeListener mOnDataChangeListener;
    /**
     * The constructor always overwrites this, so the caller sets the starting choice; an id
     * matching no row leaves every row unchecked.
     */
    private int mCurrentSelectEntire = -1;

    public HomestayTypeAdapter(Context context, List<HomestayProperty> homestayTypeList, int currentSelectEntire) {
        this.mContext = context;
        this.mHomestayTypeList = homestayTypeList;
        this.mCurrentSelectEntire = currentSelectEntire;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_type, parent, false);
        return new HomestayTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HomestayProperty homestayProperty = mHomestayTypeList.get(position);
        HomestayTypeHolder typeHolder = (HomestayTypeHolder) holder;
        // Evaluation runs left to right, so position + 1 is summed before the string is joined:
        // position 0 named X reads "1.X".
        typeHolder.tvLeft.setText(position + 1 + "." + homestayProperty.getName());
        typeHolder.cbRight.setChecked(mCurrentSelectEntire == homestayProperty.getId() ? true : false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already checked neither redraws nor calls the listener.
                if (mCurrentSelectEntire != homestayProperty.getId()) {
                    mCurrentSelectEntire = homestayProperty.getId();
                    notifyDataSetChanged();
                    if (mOnDataChangeListener != null) {
                        mOnDataChangeListener.save(mCurrentSelectEntire);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHomestayTypeList.size();
    }

    class HomestayTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.cbRight)
        CheckBox cbRight;

        public HomestayTypeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDataChangeListener {
        /**
         * Receives the newly chosen property id, not a row position.
         */
        void save(int select);
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.mOnDataChangeListener = onDataChangeListener;
    }
}
