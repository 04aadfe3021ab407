/*
 * Lists city suggestions in a RecyclerView, one row per AutoCompleteCity, each showing the main
 * text above the secondary text. Tapping a row hands that row's AutoCompleteCity to the registered
 * OnItemSelectListener. The listener is read at tap time, so it can be set before or after the
 * rows are bound.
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
import com.fenveno.homestay.bean.user.AutoCompleteCity;

import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * The caller's list, held by reference; its current size is the row count, so changes need a
     * notify call to show.
     */
    private List<AutoCompleteCity> mAutoCompleteCityList;

    public SearchCityAdapter(Context context, List<AutoCompleteCity> searchPredictionList) {
        mContext = context;
        mAutoCompleteCityList = searchPredictionList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_search, parent, false);
        return new SearchCityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener below can capture the entry for this bind.
        final AutoCompleteCity autoCompleteCity = mAutoCompleteCityList.get(position);
        SearchCityHolder searchCityHolder = (SearchCityHolder) holder;
        // A null entry leaves the text untouched but still gets a click listener, which would pass
        // null to onSelect.
        if (autoCompleteCity != null) {
            // Joins the two parts with a newline, so each suggestion takes two lines in the same
            // TextView.
            searchCityHolder.tvTip.setText(autoCompleteCity.getMain_text() + "\n" + autoCompleteCity.getSecondary_text());
        }
        // A new listener replaces any earlier one on every bind, so a recycled row reports the
        // entry it now shows.
        searchCityHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSelect(autoCompleteCity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAutoCompleteCityList.size();
    }

    class SearchCityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTip)
        TextView tvTip;

        public SearchCityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the entry of the tapped row.
     */
    public interface OnItemSelectListener {
        public void onSelect(AutoCompleteCity autoCompleteCity);
    }

    private OnItemSelectListener mOnItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }
}
