/*
 * Shows review photos from a list of URLs as rounded images loaded with Glide. Tapping a photo
 * opens EvaluatePhotoModifyAct. The Intent carries the tapped position, the whole photo list and
 * is_delete set to false, so the opened screen gets every photo, not only the one tapped.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.evaluate.EvaluatePhotoModifyAct;
import com.fenveno.homestay.widget.RoundImageView;

import java.io.Serializable;
import java.util.List;

/**
 * 评价查看照片
 */
public class EvaluateLookPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Read on each bind and sent whole in the Intent. The Serializable cast at the click throws
     * unless the list's class is serializable, as ArrayList is.
     */
    private List<String> mPhotoList;

    public EvaluateLookPhotoAdapter(Context context, List<String> photoList) {
        mContext = context;
        mPhotoList = photoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_photo, parent, false);
        return new EvaluatePhotoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EvaluatePhotoHolder photoHolder = (EvaluatePhotoHolder) holder;
        String photoUrl = mPhotoList.get(position);

        // The same default image is shown while loading and again if loading fails.
        // DiskCacheStrategy.ALL keeps both the fetched data and the resized result on disk.
        Glide.with(mContext)
                .load(photoUrl)
                .error(R.mipmap.ic_homestay_list_default)
                .placeholder(R.mipmap.ic_homestay_list_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoHolder.roundImageView);

        photoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras are read back by the key names photo_position, evaluate_photo and
                // is_delete, so renaming a key here needs the same change where the values are
                // read.
                Intent intent = new Intent(mContext, EvaluatePhotoModifyAct.class);
                intent.putExtra("photo_position", position);
                intent.putExtra("evaluate_photo", (Serializable) mPhotoList);
                intent.putExtra("is_delete", false);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    /**
     * Declares callbacks for adding photos, given a size, and for clicking a photo by position;
     * setOnEvaluatePhotoListener stores one in mOnEvaluatePhotoListener.
     */
    public interface OnEvaluatePhotoListener {
        void onAddPhoto(int size);

        void onClickPhoto(int position);
    }

    private OnEvaluatePhotoListener mOnEvaluatePhotoListener;

    public void setOnEvaluatePhotoListener(OnEvaluatePhotoListener onEvaluatePhotoListener) {
        mOnEvaluatePhotoListener = onEvaluatePhotoListener;
    }

    class EvaluatePhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;

        public EvaluatePhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
