/*
 * Shows one editable star row per evaluation label, with the label name and a star bar that starts
 * from the label's stored rating. When the user changes the stars, the new value and the row's
 * position go to the listener given by setOnRatingStarChangeListener. The adapter itself does not
 * write the value back to the label.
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

public class EvaluateRatingStarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    //标签
    private List<EvaluateOrder.LabelsBean> mLabelList;
    private OnRatingStarChangeListener mOnRatingStarChangeListener;

    public EvaluateRatingStarAdapter(Context mContext, List<EvaluateOrder.LabelsBean> mLabelList) {
        this.mContext = mContext;
        this.mLabelList = mLabelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_ratingstar, parent, false);
        return new EvaluateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        EvaluateOrder.LabelsBean labelsBean = mLabelList.get(position);

        EvaluateHolder evaluateHolder = (EvaluateHolder) holder;
        evaluateHolder.tvEvaluateName.setText(labelsBean.getName());

        // Dividing by ten maps the stored rating to stars, so a rating of 30 starts the bar at 3.
        evaluateHolder.roomRatingBar.setStar(labelsBean.getRating()/10);
        // Recycled holders get a fresh listener on each bind, so the reported position matches the
        // row now shown.
        evaluateHolder.roomRatingBar.setOnRatingChangeListener(new RoomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Changes are ignored until a listener is registered.
                if (mOnRatingStarChangeListener != null)
                    mOnRatingStarChangeListener.onRatingChange(position,RatingCount);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the label count.
        return mLabelList.size();
    }


    /**
     * 修改星级评价回调
     */
    public interface OnRatingStarChangeListener{
        void onRatingChange(int position, float RatingCount);
    }

    /**
     * Replaces any earlier listener, and passing null stops the forwarding.
     */
    public void setOnRatingStarChangeListener(OnRatingStarChangeListener onRatingStarChangeListener) {
        this.mOnRatingStarChangeListener = onRatingStarChangeListener;
    }


    /**
     * Holder whose name label and bar are attached by id when it is constructed.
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
