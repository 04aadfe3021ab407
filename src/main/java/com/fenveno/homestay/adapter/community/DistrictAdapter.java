/*
 * Lists District items by name and puts a tick image beside the one whose code equals the district
 * code given at construction. A tap passes the tapped District to OnSelectDistrictListener. The
 * adapter keeps no selection of its own beyond that constructor value, so the tick only moves if
 * the caller builds a new adapter with another code.
 */
package com.fenveno.homestay.adapter.community;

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

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.District;

import java.util.List;

/**
 * 省市区街道中一级的行政区列表；districtCode 标记已选的一项，可为空
 */
public class DistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<District> mDistrictList;
    /**
     * When this is empty or null, no row gets a tick.
     */
    private String mDistrictCode;

    public DistrictAdapter(Context context, List<District> districtList, String districtCode) {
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
        final District district = mDistrictList.get(position);
        districtHolder.tvLeft.setText(district.getName() + "");

        // TextUtils.isEmpty covers both a null and an empty code before equals runs.
        if (!TextUtils.isEmpty(mDistrictCode) && mDistrictCode.equals(district.getCode())) {
            districtHolder.imgRight.setImageResource(R.mipmap.ic_district_select);
        } else {
            // Setting a null bitmap clears the image, so a recycled row loses a tick drawn for a
            // different district.
            Bitmap bitmap = null;
            districtHolder.imgRight.setImageBitmap(bitmap);
        }
        districtHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectDistrictListener != null) {
                    // The District bean itself is handed over, so the listener gets its code and
                    // name without looking up a position.
                    mOnSelectDistrictListener.selectDistrict(district);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDistrictList.size();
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

    /**
     * Optional; with none set, taps do nothing.
     */
    private OnSelectDistrictListener mOnSelectDistrictListener;

    public void setOnSelectDistrictListener(OnSelectDistrictListener onSelectDistrictListener) {
        mOnSelectDistrictListener = onSelectDistrictListener;
    }

    public interface OnSelectDistrictListener {
        void selectDistrict(District district);
    }
}
