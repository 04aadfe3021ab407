/*
 * Shows map input tips (Tip objects) one text row each, and reports the tip a user taps to a
 * registered listener. The adapter keeps the caller's list object rather than a copy, so the
 * caller changes that list and then calls a notify method for new tips to appear. Each bound row
 * gets a click listener that reads mOnSearchAddressListener at click time, so a listener set after
 * binding still receives taps.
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

import com.amap.api.services.help.Tip;
import com.fenveno.homestay.R;

import java.util.List;

public class HomestayAddressSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Tip> mTipList;

    public HomestayAddressSearchAdapter(Context context, List<Tip> tipList) {
        this.mContext = context;
        this.mTipList = tipList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row its layout params from the RecyclerView
        // without attaching it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_address_search,parent,false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Tip tip = mTipList.get(position);
        final SearchHolder searchHolder = (SearchHolder) holder;
        // The address comes first, then the name, joined with no separator, so address "A Road"
        // and name "Cafe" show as "A RoadCafe".
        searchHolder.tvTip.setText(tip.getAddress()+tip.getName());

        // Each bind sets a new listener, replacing the one from the row's previous position, and
        // because tip is final the click reports the tip from this binding.
        searchHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnSearchAddressListener != null)
                mOnSearchAddressListener.selectAddress(tip);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTipList.size();
    }

    class SearchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTip)
        TextView tvTip;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private OnSearchAddressListener mOnSearchAddressListener;
    public void setOnSearchAddressListener(OnSearchAddressListener onSearchAddressListener) {
        this.mOnSearchAddressListener = onSearchAddressListener;
    }

    public interface OnSearchAddressListener {
        void selectAddress(Tip tip);
    }
}
