/*
 * Renders a read-only list of reviews. For each PersonalCenterEvaluate it loads the reviewer's
 * avatar, then fills in the name, a date formatted by one shared CalendarUtil, the star bar and
 * the comment text. No row reacts to taps, and the list is read by reference from the caller.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.widget.RoomRatingBar;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

/**
 * 个人主页的评价列表：评价人头像、昵称、日期、星级（满分 50，每星 10）和内容
 */
public class PersonalCenterEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PersonalCenterEvaluate> mEvaluateList;
    /**
     * One formatter serves every row instead of one being created per bind.
     */
    private CalendarUtil mCalendarUtil = new CalendarUtil();

    public PersonalCenterEvaluateAdapter(Context context, List<PersonalCenterEvaluate> evaluateList) {
        mContext = context;
        mEvaluateList = evaluateList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_center_evaluate, parent, false);
        return new EvaluateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PersonalCenterEvaluate evaluate = mEvaluateList.get(position);
        EvaluateHolder evaluateHolder = (EvaluateHolder) holder;

        // The default avatar shows while loading and when loading fails; the "" prefix means Glide
        // always receives a String, even for a null avatar.
        Glide.with(mContext)
                .load("" + evaluate.getAvatar())
                .error(R.mipmap.me_per_avatar_default)
                .placeholder(R.mipmap.me_per_avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(evaluateHolder.roundImageView);
        // Concatenating with "" shows a null name or comment as the text "null" instead of
        // throwing.
        evaluateHolder.tvName.setText(evaluate.getName() + "");
        evaluateHolder.tvTime.setText(mCalendarUtil.timeTransYMD(evaluate.getCreated_at()));
        // Float division keeps fractions: a rating of 45 gives 4.5 stars, where integer division
        // would give 4.
        evaluateHolder.roomRatingBar.setStar(evaluate.getRating() / 10f);
        evaluateHolder.tvContent.setText(evaluate.getComment() + "");
    }

    @Override
    public int getItemCount() {
        return mEvaluateList.size();
    }

    class EvaluateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.roomRatingBar)
        RoomRatingBar roomRatingBar;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public EvaluateHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
