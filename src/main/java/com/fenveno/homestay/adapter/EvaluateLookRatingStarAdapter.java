/*
 * Lists evaluation labels, each row showing a label name and a star bar set from the label's
 * stored rating. Rows are built from one layout and bound by position. When the user moves a bar,
 * the change goes with that row's position to the listener set through
 * setOnRatingStarChangeListener, if there is one.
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
import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.widget.RoomRatingBar;

import java.util.List;

public class EvaluateLookRatingStarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    //标签
    private List<EvaluateOrder.LabelsBean> mLabelList;
    private OnRatingStarChangeListener mOnRatingStarChangeListener;

    public EvaluateLookRatingStarAdapter(Context mContext, List<EvaluateOrder.LabelsBean> mLabelList) {
        this.mContext = mContext;
        this.mLabelList = mLabelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_look_ratingstar, parent, false);
        return new EvaluateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final EvaluateOrder.LabelsBean labelsBean = mLabelList.get(position);

        final EvaluateHolder evaluateHolder = (EvaluateHolder) holder;
        evaluateHolder.tvEvaluateName.setText(labelsBean.getName());

        // The stored rating is divided by ten for display, so a label rating of 40 shows 4 stars.
        evaluateHolder.roomRatingBar.setStar(labelsBean.getRating()/10);
        // A new listener is set on every bind because holders are recycled, and it reports the
        // position passed to this bind.
        evaluateHolder.roomRatingBar.setOnRatingChangeListener(new RoomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // With no listener registered, rating changes are dropped.
                if (mOnRatingStarChangeListener != null)
                    mOnRatingStarChangeListener.onRatingChange(position,RatingCount);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per label, so an empty list shows nothing.
        return mLabelList.size();
    }


    /**
     * 修改星级评价回调
     */
    public interface OnRatingStarChangeListener{
        void onRatingChange(int position, float RatingCount);
    }

    public void setOnRatingStarChangeListener(OnRatingStarChangeListener onRatingStarChangeListener) {
        this.mOnRatingStarChangeListener = onRatingStarChangeListener;
    }


    /**
     * Holds the name label and the bar, attached by id when the holder is created.
     */
    class EvaluateHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvEvaluateName) TextView tvEvaluateName;
        @BindView(R.id.roomRatingBar) RoomRatingBar roomRatingBar;

        public EvaluateHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
