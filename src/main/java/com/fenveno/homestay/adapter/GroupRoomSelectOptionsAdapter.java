/*
 * Renders a single-choice list of option strings and marks with a check image the row whose index
 * equals the stored selected position. A row click only reports its position to the listener. The
 * mark moves when the caller passes the new index to refreshSelectPosition and then notifies the
 * adapter so the rows rebind.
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

import java.util.List;

public class GroupRoomSelectOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mOptionsList;
    /**当前被选中的条目 下标 */
    private int mSelectPosition;
    private OnSelectItemListener mOnSelectItemListener;

    public GroupRoomSelectOptionsAdapter(Context mContext, List<String> mOptionsList, int mSelectPosition) {
        this.mContext = mContext;
        this.mOptionsList = mOptionsList;
        // An index outside the list, such as -1, leaves every row unchecked.
        this.mSelectPosition = mSelectPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_room_option, parent, false);
        return new OptionsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        OptionsHolder optionsHolder = (OptionsHolder) holder;
        // Sets the option text, then shows the check only on the selected row. GONE rather than
        // INVISIBLE means unselected rows keep no room for the check.
        optionsHolder.tvLeft.setText(mOptionsList.get(position));
        //赋‘√’
        optionsHolder.imgRight.setVisibility(mSelectPosition == position?View.VISIBLE:View.GONE);

        optionsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking does not move the mark by itself.
                if (mOnSelectItemListener != null) mOnSelectItemListener.onSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOptionsList.size();
    }


    /**
     * 选择对应条目回调
     */
    public interface OnSelectItemListener{
        void onSelect(int position);
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.mOnSelectItemListener = onSelectItemListener;
    }

    /**
     * 更换被选中条目
     */
    public void refreshSelectPosition(int selectPosition){
        // Only stores the index and makes no notify call, so the check moves on the next rebind.
        this.mSelectPosition = selectPosition;
    }

    /**
     * Holder with the option text and check image attached by id.
     */
    class OptionsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvLeft) TextView tvLeft;
        @BindView(R.id.imgRight) ImageView imgRight;

        public OptionsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
