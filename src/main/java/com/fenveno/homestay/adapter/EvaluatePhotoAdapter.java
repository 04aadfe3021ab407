/*
 * Shows a grid of evaluation photos capped at nine, followed by an add cell while there are fewer
 * than nine. getItemCount and getItemViewType agree on this layout: three photos give four items
 * with the add cell at position 3, and nine photos give nine items with no add cell. Photo cells
 * load their image with Glide and report their index on click, and the add cell reports how many
 * more photos may be picked. The list passed in is held and read directly, so changes to it appear
 * after the adapter is notified.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.EvaluatePhoto;
import com.fenveno.homestay.widget.RoundImageView;

import java.io.File;
import java.util.List;

public class EvaluatePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**添加图片*/
    private static final int TYPE_PHOTO_ADD = 0;
    /**普通图片 */
    private static final int TYPE_PHOTO_NORMAL = 1;

    private Context mContext;
    /**
     * Holds only real photos; the add cell is not an entry in this list.
     */
    private List<EvaluatePhoto> mPhotoList;
    private OnEvaluatePhotoListener mOnEvaluatePhotoListener;

    public EvaluatePhotoAdapter(Context mContext, List<EvaluatePhoto> mPhotoList) {
        this.mContext = mContext;
        this.mPhotoList = mPhotoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view type chosen in getItemViewType picks the layout and the holder class.
        if(viewType == TYPE_PHOTO_ADD){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_photo_add, parent,false);
            return new EvaluatePhotoAddHolder(view);
        }else if(viewType == TYPE_PHOTO_NORMAL){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_photo, parent,false);
            return new EvaluatePhotoHolder(view);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Normal cells take their photo from the list at the same index, which is valid because
        // the add cell only sits after the last photo.
        if (holder.getItemViewType() == TYPE_PHOTO_NORMAL) {
            EvaluatePhotoHolder evaluatePhotoHolder = (EvaluatePhotoHolder) holder;
            EvaluatePhoto evaluatePhoto = mPhotoList.get(position);
            Uri uri;
            //是否是本地文件
            if (evaluatePhoto.isLocalUrl()) {
                // A local entry holds a file path, which is turned into a file URI for Glide.
                uri = Uri.fromFile(new File(evaluatePhoto.getImgStr()));
            } else {
                // Otherwise the stored string is parsed as a URI as it is.
                uri = Uri.parse(evaluatePhoto.getImgStr());
            }
            // The same default image shows while loading and on failure, and both the source and
            // the resized results are kept in the disk cache.
            Glide.with(mContext).load(uri).error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(evaluatePhotoHolder.roundImageView);

            evaluatePhotoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnEvaluatePhotoListener != null)
                        mOnEvaluatePhotoListener.onClickPhoto(position);
                }
            });
        }else if (holder.getItemViewType() == TYPE_PHOTO_ADD){
            EvaluatePhotoAddHolder evaluatePhotoAddHolder = (EvaluatePhotoAddHolder) holder;

            evaluatePhotoAddHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the free slots left under the cap of nine: with 3 photos, 9 - 3 = 6
                    // may still be picked.
                    if (mOnEvaluatePhotoListener != null)
                        mOnEvaluatePhotoListener.onAddPhoto(9-mPhotoList.size());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the add cell until the cap is reached: 8 photos give 9 items, and 9
        // photos also give 9.
        if (mPhotoList.size() < 9)
            return mPhotoList.size()+1;
        else
            return 9;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last photo is the add cell, and only while there are fewer
        // than nine photos.
        if (position == mPhotoList.size() && mPhotoList.size()<9){
            return TYPE_PHOTO_ADD;
        }else {
            return TYPE_PHOTO_NORMAL;
        }
    }


    /**
     * 点击事件监听
     */
    public interface OnEvaluatePhotoListener{
        /**
         * 媒体选择
         * @param selectCount 选择照片数量
         */
        void onAddPhoto(int selectCount);

        /**
         * 媒体预览
         * @param position 当前浏览图片下标
         */
        void onClickPhoto(int position);
    }

    public void setOnEvaluatePhotoListener(OnEvaluatePhotoListener onEvaluatePhotoListener) {
        this.mOnEvaluatePhotoListener = onEvaluatePhotoListener;
    }

    class EvaluatePhotoHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.roundImageView) RoundImageView roundImageView;

        public EvaluatePhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class EvaluatePhotoAddHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imgAdd) ImageView imgAdd;

        public EvaluatePhotoAddHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
