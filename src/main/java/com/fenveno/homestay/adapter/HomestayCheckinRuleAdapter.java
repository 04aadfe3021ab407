/*
 * Builds check-in rule rows, each inflated from item_homestay_checkin_rule and holding a tip text
 * view and two check boxes found through ButterKnife. The row count is the size of the
 * HomestayProperty list given to the constructor. That list is kept by reference, so changes the
 * caller makes to it show up once a notify method is called.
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

public class HomestayCheckinRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy.
     */
    private List<HomestayProperty> mHomestayPropertyList;

    public HomestayCheckinRuleAdapter(Context context, List<HomestayProperty> list) {
        this.mContext = context;
        this.mHomestayPropertyList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params while false leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_checkin_rule,parent,false);
        return new RuleHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw a NullPointerException the first
        // time RecyclerView asks for the count.
        return mHomestayPropertyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    class RuleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTip)
        TextView tvTip;

        @BindView(R.id.cbLeft)
        CheckBox cbLeft;

        /**
         * The field named cdRight holds the check box with id cbRight.
         */
        @BindView(R.id.cbRight)
        CheckBox cdRight;

        public RuleHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvTip, cbLeft and cdRight before the holder is returned; a row layout missing
            // any of them makes construction fail.
            ButterKnife.bind(this,itemView);
        }
    }
}
