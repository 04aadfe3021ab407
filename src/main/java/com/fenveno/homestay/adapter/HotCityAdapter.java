/*
 * Fills a list widget with hot cities, each row showing the city name and a tip when the current
 * city string contains that name. Rows reuse a holder kept in the view's tag, and a tap on a row
 * hands its HotCity to the optional select listener. The list and current city come only from the
 * constructor.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.HotCity;

import java.util.List;

public class HotCityAdapter extends BaseAdapter {

    private List<HotCity> mHotCityList;
    private Context mContext;
    private String mCurrentCity ;
    public HotCityAdapter(Context context, List<HotCity> hotCityList, String currentCity) {
        mContext = context;
        mHotCityList = hotCityList;
        mCurrentCity = currentCity;
    }

    @Override
    public int getCount() {
        return mHotCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityHolder holder;
        // A recycled view without a tag is treated like a new one, so every returned view carries
        // a HotCityHolder in its tag.
        if (convertView != null && convertView.getTag() != null) {
            holder = (HotCityHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_hot_city, null);
            holder = new HotCityHolder(convertView);
            convertView.setTag(holder);
        }
        final HotCity hotCity = mHotCityList.get(position);

        holder.tvCityName.setText(hotCity.getMain_text());

        // Substring match: a current city of "Hangzhou City" contains "Hangzhou", so that row
        // shows the tip, while an empty or null current city hides every tip.
        if(!TextUtils.isEmpty(mCurrentCity) && mCurrentCity.contains(hotCity.getMain_text())){
            holder.tvCurrentTip.setVisibility(View.VISIBLE);
        }else{
            holder.tvCurrentTip.setVisibility(View.GONE);
        }

        // Set again on every call, so a reused view selects the city now at its position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHotCitySelectListener != null) {
                    mOnHotCitySelectListener.onSelect(hotCity);
                }
            }
        });



        return convertView;
    }

    class HotCityHolder {
        @BindView(R.id.tvCurrentTip)
        TextView tvCurrentTip;
        @BindView(R.id.tvCityName)
        TextView tvCityName;

        public HotCityHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnHotCitySelectListener(OnHotCitySelectListener mOnHotCitySelectListener) {
        this.mOnHotCitySelectListener = mOnHotCitySelectListener;
    }

    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnHotCitySelectListener mOnHotCitySelectListener;

    public interface OnHotCitySelectListener {
        void onSelect(HotCity hotCity);
    }
}
