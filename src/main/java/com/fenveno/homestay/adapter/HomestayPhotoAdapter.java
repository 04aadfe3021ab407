/*
 * Shows a homestay's photos in a RecyclerView, followed by one trailing "add" tile. getItemCount
 * reports the list size plus one, and getItemViewType marks the index equal to the size as the add
 * tile, so creation and binding choose their holder type from that. Tapping a photo opens the
 * photo edit screen for a result. Tapping the add tile hands the current photo count to
 * OnAddPhotoListener. The list is held by reference, not copied.
 */
package com.fenveno.homestay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.HomestayPhoto;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayPhotoEditAct;
import com.fenveno.homestay.widget.RoundImageView;

import java.io.File;
import java.util.List;

public class HomestayPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its size decides both the item count and where the add tile sits.
     */
    private List<HomestayPhoto> mHomestayPhotoList;
    private Context mContext;
    private static final int TYPE_PHOTO_ADD = 0;
    private static final int TYPE_PHOTO_NORMAL = 1;
    private OnAddPhotoListener onAddPhotoListener;

    public HomestayPhotoAdapter(Context context, List<HomestayPhoto> homestayPhotoList) {
        this.mContext = context;
        this.mHomestayPhotoList = homestayPhotoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTO_ADD) {
            View viewAdd = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_photo_add, parent, false);
            return new HomestayPhotoAddHolder(viewAdd);
        } else {
            View viewNormal = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_photo, parent, false);
            return new HomestayPhotoNormalHolder(viewNormal);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_PHOTO_NORMAL) {
            final HomestayPhotoNormalHolder normalHolder = (HomestayPhotoNormalHolder) holder;
            final HomestayPhoto homestayPhoto = mHomestayPhotoList.get(position);
            // Only index 0 shows the recommend tip and every other photo hides it; both branches
            // are needed because holders are recycled between positions.
            if (mHomestayPhotoList.size() > 0 && position == 0) {
                normalHolder.tvRecommendTip.setVisibility(View.VISIBLE);
            } else {
                normalHolder.tvRecommendTip.setVisibility(View.GONE);
            }
            Uri uri;
            // A local photo holds a file path, so it is wrapped as a file Uri. Any other photo
            // string is parsed directly as a Uri.
            if (homestayPhoto.isLocalUrl()) {
                uri = Uri.fromFile(new File(homestayPhoto.getImgStr()));
            } else {
                uri = Uri.parse(homestayPhoto.getImgStr());
            }

            // The default list image shows both while loading and on failure.
            // DiskCacheStrategy.ALL keeps both the source data and the decoded image on disk.
            Glide.with(mContext)
                    .load(uri)
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(normalHolder.roundImageView);

            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screen gets the photo and its adapter position under these two
                    // keys. Because the result goes to the hosting screen through a cast, mContext
                    // must be an Activity.
                    Intent mIntent = new Intent(mContext, HomestayPhotoEditAct.class);
                    mIntent.putExtra("key_photo_edit", homestayPhoto);
                    mIntent.putExtra("key_photo_position", position);
                    ((Activity) mContext).startActivityForResult(mIntent, 111);
                }
            });
        } else if (holder.getItemViewType() == TYPE_PHOTO_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPhotoListener != null) {
                        // Passes the photo count, which is also the add tile's index: with three
                        // photos the tile sits at position 3, and 3 is passed.
                        onAddPhotoListener.toImagePicker(mHomestayPhotoList.size());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add tile, so an empty list still shows one item.
        return mHomestayPhotoList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With size 2, photos occupy positions 0 and 1 and the add tile is at 2.
        if (position == mHomestayPhotoList.size()) {
            return TYPE_PHOTO_ADD;
        } else {
            return TYPE_PHOTO_NORMAL;
        }
    }

    class HomestayPhotoAddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAdd)
        ImageView imgAdd;

        public HomestayPhotoAddHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HomestayPhotoNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvRecommendTip)
        TextView tvRecommendTip;

        public HomestayPhotoNormalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The position is the number of photos already present.
     */
    public interface OnAddPhotoListener {
        void toImagePicker(int position);
    }

    public void setonAddPhotoListener(OnAddPhotoListener onAddPhotoListener) {
        this.onAddPhotoListener = onAddPhotoListener;
    }
}
