/*
 * Shows past searches in a RecyclerView, one row per SearchHistory, each labelled with a single
 * piece of text. The label is the query if one was saved, otherwise the city, otherwise a fixed
 * history label. Rows have no click handling here.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; the row count follows its current size.
     */
    private List<SearchHistory> mSearchHistoryList;

    public SearchHistoryAdapter(Context context, List<SearchHistory> searchHistoryList) {
        mContext = context;
        mSearchHistoryList = searchHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchHistory searchHistory = mSearchHistoryList.get(position);
        HistoryHolder historyHolder = (HistoryHolder) holder;

        // Picks the label in order: query, then city, then the fixed text. TextUtils.isEmpty
        // treats null and "" alike, so a null query falls through to the city.
        String q = "";
        if (!TextUtils.isEmpty(searchHistory.getQ())) {
            q = searchHistory.getQ();
        } else if (!TextUtils.isEmpty(searchHistory.getCity())) {
            q = searchHistory.getCity();
        } else {
            // Fallback for an entry with neither a query nor a city, so the row is never blank.
            q = "历史";
        }
        historyHolder.tvHistory.setText(q);
    }

    @Override
    public int getItemCount() {
        return mSearchHistoryList.size();
    }

    /**
     * Holds the one text view of a history row, bound once when the row is created.
     */
    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHistory)
        TextView tvHistory;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
