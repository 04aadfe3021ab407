/*
 * Shows a fixed list of search sort options, read from a string array resource, and marks the
 * selected one with a right-hand image. The selected index lives in mSort. A row click or setSort
 * changes it and rebinds every row. A click also reports the index and label to the registered
 * listener.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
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
import com.fenveno.homestay.utils.ResourceUtil;

public class SearchSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index into mSortArray of the marked option; a value outside 0..length-1, such as -1, leaves
     * every row unmarked.
     */
    private int       mSort;
    private Context   mContext;
    private String[]  mSortArray;

    public SearchSortAdapter(Context context, int sort) {
        mContext=context;
        mSort=sort;
        mSortArray= ResourceUtil.getStringArray(R.array.search_sort_array);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_search_sort,parent,false);
        return new SortHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SortHolder sortHolder= (SortHolder) holder;
        final String sortStr=mSortArray[position];
        sortHolder.tvLeft.setText(sortStr);
        // Visibility is set in both branches because holders are reused: with mSort 1, the row at
        // position 1 shows the image, and a holder moved to position 0 hides it again.
        if(mSort==position) {
            sortHolder.imgRight.setVisibility(View.VISIBLE);
        } else {
            sortHolder.imgRight.setVisibility(View.GONE);
        }
        sortHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSort=position;
                // Rebinding all rows clears the image from the previously chosen row before the
                // listener hears of the new choice.
                notifyDataSetChanged();
                if(onSelectListener!=null) {
                    onSelectListener.selectNum(position,sortStr);
                }
            }
        });
    }

    private OnSelectListener onSelectListener;
    @Override
    public int getItemCount() {
        return mSortArray.length;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener=onSelectListener;
    }

    public void setSort(int sort) {
        mSort=sort;
        notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void selectNum(int position,String sortStr);
    }

    class SortHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvLeft)
        TextView  tvLeft;
        @BindView(R.id.imgRight)
        ImageView imgRight;

        public SortHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
