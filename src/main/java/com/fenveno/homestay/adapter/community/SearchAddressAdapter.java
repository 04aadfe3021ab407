/*
 * Shows map search results (PoiInfo) as rows of name and address and reports a tapped row to a
 * single listener. The adapter reads straight from the caller's list, so the caller changes that
 * list and then notifies the adapter. Each bind sets a fresh click handler, which hands the bound
 * PoiInfo to whatever listener is set at click time.
 */
package com.fenveno.homestay.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.fenveno.homestay.R;

import java.util.List;

/**
 * 地址检索结果：名称与详细地址，点击选中该地点
 */
public class SearchAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private List<PoiInfo> mPoiList;

    public SearchAddressAdapter(Context context, List<PoiInfo> poiList) {
        mContext = context;
        mPoiList = poiList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_search_address, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PoiInfo poiInfo = mPoiList.get(position);
        AddressHolder addressHolder = (AddressHolder) holder;
        // Concatenation turns a null name into the text "null", while a null address on the next
        // line becomes an empty string.
        addressHolder.tvName.setText(poiInfo.getName() + "");
        addressHolder.tvAddress.setText(poiInfo.getAddress() == null ? "" : poiInfo.getAddress());
        // Replaced on every bind, so a recycled row always reports the item it shows now, not one
        // it showed earlier.
        addressHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after the rows are bound still gets
                // clicks; with none set, the tap does nothing.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSelect(poiInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPoiList.size();
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvName and tvAddress through SearchAddressAdapter$AddressHolder_ViewBinding;
            // this must happen before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemSelectListener mOnItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onSelect(PoiInfo poiInfo);
    }
}
