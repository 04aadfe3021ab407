/*
 * Lists search suggestions in a RecyclerView, one row per SearchPrediction, showing only each
 * prediction's main text. Tapping a row hands that SearchPrediction to the registered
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
import com.fenveno.homestay.bean.user.SearchPrediction;

import java.util.List;

public class SearchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * The caller's list, held by reference; getItemCount reads its size, so changes need a notify
     * call to show.
     */
    private List<SearchPrediction> mSearchPredictionList;


    public SearchContentAdapter(Context context, List<SearchPrediction> searchPredictionList) {
        mContext = context;
        mSearchPredictionList = searchPredictionList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_search, parent, false);
        return new SearchContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener can capture it; unlike the city list, a null entry is not
        // checked before use.
        final SearchPrediction searchPrediction = mSearchPredictionList.get(position);
        SearchContentHolder searchContentHolder = (SearchContentHolder) holder;
        // Only the main text is shown; any other prediction fields stay off screen.
        searchContentHolder.tvTip.setText(searchPrediction.getMain_text());
        // Replaced on every bind, so a recycled row always reports the prediction it currently
        // shows.
        searchContentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSelect(searchPrediction);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchPredictionList.size();
    }

    class SearchContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTip)
        TextView tvTip;

        public SearchContentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the prediction behind the tapped row.
     */
    public interface OnItemSelectListener {
        public void onSelect(SearchPrediction searchPrediction);
    }

    private OnItemSelectListener mOnItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }
}
