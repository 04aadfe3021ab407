/*
 * Lists identity document types as rows holding a name and a check box, one
 * item_owner_identity_country row per IdentityType. Each box's check state comes from that type's
 * select flag. When the user toggles a box, only the row position is reported through
 * OnSelectIdentityTypeListener; the adapter changes no flags itself, so the receiver must update
 * the list and refresh the rows.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.IdentityType;

import java.util.List;

/**
 * 房东移动端-国家证件类型
 */
public class OwnerIdentityCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference, so select flags the caller changes in this list are shown the next time
     * each row is bound.
     */
    private List<IdentityType> mIdentityTypeList;

    private OnSelectIdentityTypeListener mOnSelectIdentityTypeListener;

    public OwnerIdentityCountryAdapter(Context context, List<IdentityType> identityTypeList) {
        mContext = context;
        mIdentityTypeList = identityTypeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_owner_identity_country, parent, false);
        return new IdentityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Position is final so the check-box callback can report it after this method returns.
        final IdentityType temp = mIdentityTypeList.get(position);
        IdentityHolder orderHolder = (IdentityHolder) holder;

        orderHolder.tvCountryName.setText(temp.getName());
        // The old listener is detached first, so setting the check state on a recycled row
        // cannot fire it for the previous position before the new listener is set below.
        orderHolder.cbRight.setOnCheckedChangeListener(null);
        orderHolder.cbRight.setChecked(temp.getSelect());

        // Checking and unchecking make the same call, since the new state b is not passed on.
        orderHolder.cbRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mOnSelectIdentityTypeListener != null) {
                    mOnSelectIdentityTypeListener.onSelect(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mIdentityTypeList.size();
    }

    /**
     * Rows already bound use the new listener too, because each callback reads this field at the
     * moment it fires.
     */
    public void setOnSelectIdentityTypeListener(OnSelectIdentityTypeListener onSelectIdentityTypeListener) {
        mOnSelectIdentityTypeListener = onSelectIdentityTypeListener;
    }

    public interface OnSelectIdentityTypeListener {
        void onSelect(int position);
    }

    class IdentityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCountryName)
        TextView tvCountryName;
        @BindView(R.id.cbRight)
        CheckBox cbRight;

        public IdentityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
