/*
 * Lists guest counts for check-in so the user can pick one, and ticks the count passed in at
 * construction. The constructor fixes eleven entries: 1 to 9, then 100 and 0. onBindViewHolder
 * turns each entry into a label and a tick. A row click hands that entry's value to the listener
 * set through setOnSelectNumListener.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 入住人数
 */
public class CheckinNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    //入住数
    private int mNum;
    //入住人数集合
    private List<Integer> mCheckinNumList;

    //监听事件
    private OnSelectNumListener onSelectNumListener;

    /**
     * 选择入住人数
     */
    public interface OnSelectNumListener {
        void selectNum(int num);
    }

    public CheckinNumAdapter(Context context,int num) {
        mContext = context;
        mNum = num;

        mCheckinNumList = new ArrayList<>();
        // 1 to 9 come first, then 100 for ten or more and 0 for no limit; onBindViewHolder picks
        // its labels from these values.
        for (int i = 1; i <= 9; i++) {
            mCheckinNumList.add(i);
        }
        mCheckinNumList.add(100);
        mCheckinNumList.add(0);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_checkin_num, parent, false);
        return new CheckinHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CheckinHolder checkinHolder = (CheckinHolder) holder;
        int num = mCheckinNumList.get(position);
        // 0 shows as 不限 (no limit). Any value above 9, here only 100, shows as 10人及以上 (ten or
        // more). 1 to 9 show as the number followed by 人, so 3 gives 3人.
        if(num== 0){
            checkinHolder.tvLeft.setText("不限");
        }else if(num>9){
            checkinHolder.tvLeft.setText("10人及以上");
        }else{
            checkinHolder.tvLeft.setText(num+"人");
        }

        // Only the entry equal to mNum gets the yellow tick. Every other row gets a null bitmap,
        // so a recycled row loses a tick left from an earlier bind.
        if (mNum == num) {
            checkinHolder.imgRight.setImageResource(R.mipmap.ic_select_yellow);
        } else {
            Bitmap bitmap = null;
            checkinHolder.imgRight.setImageBitmap(bitmap);
        }

        checkinHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectNumListener != null) {
                    // Sends the stored value, so picking 10人及以上 passes 100 and picking 不限 passes
                    // 0.
                    onSelectNumListener.selectNum(mCheckinNumList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCheckinNumList.size();
    }

    public void setOnSelectNumListener(OnSelectNumListener onSelectNumListener) {
        this.onSelectNumListener = onSelectNumListener;
    }

    class CheckinHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.imgRight)
        ImageView imgRight;


        public CheckinHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvLeft and imgRight from item_checkin_num; if either id is missing, the
            // binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

}
