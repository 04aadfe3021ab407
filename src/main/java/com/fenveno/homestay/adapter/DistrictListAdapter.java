/*
 * Lists DistrictItem entries so the user can pick a sub-district, and ticks the row whose adcode
 * equals the code given at construction. The constructor stores the caller's list as is, and
 * getItemCount reads its size on each call. A row click passes that row's DistrictItem to the
 * listener set through setOnSelectDistrictListener.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.district.DistrictItem;
import com.fenveno.homestay.R;

import java.util.List;

/**
 * 地区选择。二级地区
 */
public class DistrictListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and must not be null, since getItemCount calls size() on it.
     */
    private List<DistrictItem> mDistrictList;
    /**
     * Adcode of the current selection; when it is null or empty, no row is ticked.
     */
    private String mDistrictCode;

    private OnSelectDistrictListener onSelectDistrictListener;

    /**
     * 子选项
     */
    public interface OnSelectDistrictListener {
        void selectDistrict(DistrictItem districtItem);
    }

    public DistrictListAdapter(Context context, List<DistrictItem> districtList, String districtCode) {
        mContext = context;
        mDistrictList = districtList;
        mDistrictCode = districtCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_district, parent, false);
        return new DistrictHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DistrictHolder districtHolder = (DistrictHolder) holder;

        // final so the click listener below keeps this row's own item.
        final DistrictItem districtItem = mDistrictList.get(position);
        // Appending "" makes a null name show as the text null instead of failing.
        districtHolder.tvLeft.setText(districtItem.getName() + "");

        // A null or empty code skips equals, so no row gets the tick. Otherwise only items whose
        // adcode equals mDistrictCode are ticked.
        if (!TextUtils.isEmpty(mDistrictCode)
                && mDistrictCode.equals(districtItem.getAdcode())) {
            districtHolder.imgRight.setImageResource(R.mipmap.ic_district_select);
        }else{
            // Clearing the image keeps a recycled row from showing a tick from its earlier item.
            Bitmap bitmap = null;
            districtHolder.imgRight.setImageBitmap(bitmap);
        }
        districtHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectDistrictListener != null) {
                    onSelectDistrictListener.selectDistrict(districtItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDistrictList.size();
    }

    public void setOnSelectDistrictListener(OnSelectDistrictListener onSelectDistrictListener) {
        this.onSelectDistrictListener = onSelectDistrictListener;
    }

    class DistrictHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.imgRight)
        ImageView imgRight;

        public DistrictHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
