/*
 * Lists order-change reasons and keeps exactly one selected once the user has tapped a row. The
 * selection is stored on each OrderStatusReason in the caller's list. A tap marks its row, clears
 * all others, redraws every row and reports the tapped position to the listener, so the caller can
 * read the chosen reason from its list. Before any tap, rows show whatever select values the list
 * arrived with.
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
import com.fenveno.homestay.bean.owner.OrderStatusReason;

import java.util.List;

/**
 * 拒单/取消订单的原因，单选；选中后通过 OnDataChangeListener 告知位置
 */
public class OwnerOrderModifyReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OrderStatusReason> mOrderStatusReasonList;

    public OwnerOrderModifyReasonAdapter(Context context, List<OrderStatusReason> orderStatusReasonList) {
        mContext = context;
        mOrderStatusReasonList = orderStatusReasonList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_modify_reason, parent, false);
        ReasonHolder holder = new ReasonHolder(view);
        // The row handles the tap, so the check box only shows the state.
        holder.cbRight.setClickable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        OrderStatusReason orderStatusReason = mOrderStatusReasonList.get(position);
        ReasonHolder reasonHolder = (ReasonHolder) holder;
        reasonHolder.tvReason.setText(orderStatusReason.getReason());
        // getSelect may be null; Boolean.TRUE.equals treats null as unchecked instead of failing
        // on unboxing.
        reasonHolder.cbRight.setChecked(Boolean.TRUE.equals(orderStatusReason.getSelect()));

        reasonHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With four reasons and a tap on position 2, entries 0, 1 and 3 become false and
                // entry 2 becomes true, so after a tap exactly one is selected.
                for (int i = 0; i < mOrderStatusReasonList.size(); i++) {
                    mOrderStatusReasonList.get(i).setSelect(i == position);
                }
                // Rebinding every row refreshes both the old and the new check mark, along with
                // the position each click listener captured.
                notifyDataSetChanged();
                if (mOnDataChangeListener != null) {
                    // isChecked is always true here, since tapping a row that is already selected
                    // keeps it selected.
                    mOnDataChangeListener.save(true, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderStatusReasonList.size();
    }

    class ReasonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvReason)
        TextView tvReason;
        @BindView(R.id.cbRight)
        CheckBox cbRight;

        public ReasonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnDataChangeListener mOnDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    public interface OnDataChangeListener {
        /**
         * isChecked is the new state of the reason at position.
         */
        void save(Boolean isChecked, int position);
    }
}
