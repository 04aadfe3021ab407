/*
 * Shows one owner's houses in a RecyclerView. The row layout is picked by a single type fixed at
 * construction: 0 for not yet published, 1 for published and 2 for taken offline.
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts back to that
 * holder, loads the first photo with Glide, sets the title and wires the row's buttons. Every
 * button only reports the row position to the one OnHomestayDueListener set through
 * setOnHomestayDueListener, so the screen owning the adapter does the actual work.
 */
package com.fenveno.homestay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.OwnerHouse;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class HomestayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both for inflating rows and as the Glide request context, which ties image loads to its
     * lifecycle.
     */
    private Context mContext;
    /**
     * The same for every row, so the viewType argument is ignored, and a holder made for one type
     * is always cast back to that type in onBindViewHolder.
     */
    private int mType;// 0是未上线的   1是已上线的    2是已下线的
    /**
     * Held without copying. getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<OwnerHouse> mOwnerHouseList;

    public HomestayListAdapter(Context context, int type, List<OwnerHouse> ownerHouseList) {
        mContext = context;
        mType = type;
        mOwnerHouseList = ownerHouseList;
    }

    /**
     * Chooses the row layout by mType alone. Inflating with attachToRoot false lets RecyclerView
     * add the view itself, while the layout params still come from parent.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mType == 0) {
            //未上线的
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_unpublished, parent, false);
            // The holder's constructor runs ButterKnife.bind, which fills its view fields from
            // this freshly inflated row.
            return new UnpublishedHolder(view);
        } else if (mType == 1) {
            //已上线的
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_published, parent, false);
            return new PublishedHolder(view);
        } else if (mType == 2) {
            //已下线的
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_off, parent, false);
            return new OffHolder(view);
        }
        return null;
    }

    /**
     * Each branch fills the holder created for the same mType. The position is captured as a final
     * value, with the lint check for that suppressed, so each click reports the position the row
     * had when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (mType == 0) {
            UnpublishedHolder unpublishedHolder = (UnpublishedHolder) holder;
            OwnerHouse ownerHouse = mOwnerHouseList.get(position);
            // Only the first photo is shown. With no photos the default image is loaded instead.
            if ((ownerHouse.getPhotos() != null && ownerHouse.getPhotos().size() > 0)) {
                // The first photo is turned into a string by concatenation before parsing,
                // whatever the list's element type is.
                Uri uri = Uri.parse("" + ownerHouse.getPhotos().get(0));
                // The default image shows while loading and replaces the photo if the load fails.
                // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on
                // disk.
                Glide.with(mContext)
                        .load(uri)
                        .error(R.mipmap.ic_homestay_list_default)
                        .placeholder(R.mipmap.ic_homestay_list_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(unpublishedHolder.roundImageView);
            } else {
                // Loading the default through Glide, rather than setting it directly, also
                // replaces any request still attached to this recycled view.
                Glide.with(mContext)
                        .load(R.mipmap.ic_homestay_list_default)
                        .into(unpublishedHolder.roundImageView);
            }
            if (!TextUtils.isEmpty(ownerHouse.getTitle())) {
                unpublishedHolder.tvHomestayName.setText(ownerHouse.getTitle());
            }
            //显示进度条
            if (ownerHouse.getProgress() != null) {
                // For a progress of 60, this shows 当前完善信息60% and sets the bar to 60; a
                // ProgressBar's default maximum is 100.
                unpublishedHolder.tvProcessTip.setText("当前完善信息" + ownerHouse.getProgress() + "%");
                unpublishedHolder.progressBar.setProgress(ownerHouse.getProgress());
            }
            // Tapping anywhere on an unpublished row asks to edit it. The listener is checked at
            // click time, so it may be set after binding.
            unpublishedHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.hometayModify(position);
                    }
                }
            });
            unpublishedHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.homestayDelete(position);
                    }
                }
            });
        } else if (mType == 1) {
            PublishedHolder publishedHolder = (PublishedHolder) holder;
            OwnerHouse ownerHouse = mOwnerHouseList.get(position);
            // The calendar action applies to business type 1 rows. Type 2 rows hide it, so its
            // listener below cannot be reached for them.
            if (ownerHouse.getBusiness_type() == 2) {
                publishedHolder.tvModifyCalendar.setVisibility(View.GONE);
            } else if (ownerHouse.getBusiness_type() == 1) {
                publishedHolder.tvModifyCalendar.setVisibility(View.VISIBLE);
            }

            if ((ownerHouse.getPhotos() != null && ownerHouse.getPhotos().size() > 0)) {
                Uri uri = Uri.parse("" + ownerHouse.getPhotos().get(0));
                Glide.with(mContext)
                        .load(uri)
                        .error(R.mipmap.ic_homestay_list_default)
                        .placeholder(R.mipmap.ic_homestay_list_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(publishedHolder.roundImageView);
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.ic_homestay_list_default)
                        .into(publishedHolder.roundImageView);
            }
            if (!TextUtils.isEmpty(ownerHouse.getTitle())) {
                publishedHolder.tvHomestayName.setText(ownerHouse.getTitle());
            }

            // Published rows offer calendar, edit and take-offline actions, and each one forwards
            // only the position.
            publishedHolder.tvModifyCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.hometayCalendarModify(position);
                    }
                }
            });
            publishedHolder.tvModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.hometayModify(position);
                    }
                }
            });
            publishedHolder.tvOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.hometayOff(position);
                    }
                }
            });

        } else if (mType == 2) {
            // Offline rows combine the published row's calendar and edit actions with bring-online
            // and delete.
            OffHolder offHolder = (OffHolder) holder;
            OwnerHouse ownerHouse = mOwnerHouseList.get(position);
            if (ownerHouse.getBusiness_type() == 2) {
                offHolder.tvModifyCalendar.setVisibility(View.GONE);
            } else if (ownerHouse.getBusiness_type() == 1) {
                offHolder.tvModifyCalendar.setVisibility(View.VISIBLE);
            }

            if ((ownerHouse.getPhotos() != null && ownerHouse.getPhotos().size() > 0)) {
                Uri uri = Uri.parse("" + ownerHouse.getPhotos().get(0));
                Glide.with(mContext)
                        .load(uri)
                        .error(R.mipmap.ic_homestay_list_default)
                        .placeholder(R.mipmap.ic_homestay_list_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(offHolder.roundImageView);
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.ic_homestay_list_default)
                        .into(offHolder.roundImageView);
            }
            if (!TextUtils.isEmpty(ownerHouse.getTitle())) {
                offHolder.tvHomestayName.setText(ownerHouse.getTitle());
            }

            offHolder.tvModifyCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.hometayCalendarModify(position);
                    }
                }
            });
            // Reports through hometayUp, the counterpart of hometayOff on published rows.
            offHolder.tvUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.hometayUp(position);
                    }
                }
            });
            offHolder.tvModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.hometayModify(position);
                    }
                }
            });
            offHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomestayDueListener != null) {
                        mOnHomestayDueListener.homestayDelete(position);
                    }
                }
            });

        }
    }

    /**
     * Counts the whole list, so with an empty list no rows are bound.
     */
    @Override
    public int getItemCount() {
        return mOwnerHouseList.size();
    }

    /**
     * Fields are package-private so the binding class can assign them. ButterKnife.bind in the
     * constructor fills them all, or throws if a view is missing.
     */
    class UnpublishedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvHomestayName)
        TextView tvHomestayName;
        @BindView(R.id.tvProcessTip)
        TextView tvProcessTip;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvPublish)
        TextView tvPublish;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public UnpublishedHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for published rows. It has no delete button, so published houses cannot be deleted
     * from this list.
     */
    class PublishedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvHomestayName)
        TextView tvHomestayName;
        @BindView(R.id.tvModifyCalendar)
        TextView tvModifyCalendar;
        @BindView(R.id.tvOff)
        TextView tvOff;
        @BindView(R.id.tvModify)
        TextView tvModify;


        public PublishedHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for offline rows, and the only holder with tvUp.
     */
    class OffHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvHomestayName)
        TextView tvHomestayName;
        @BindView(R.id.tvModifyCalendar)
        TextView tvModifyCalendar;
        @BindView(R.id.tvUp)
        TextView tvUp;
        @BindView(R.id.tvModify)
        TextView tvModify;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public OffHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener for all rows. It is null until set, and every click handler checks for null, so
     * clicks before then do nothing.
     */
    private OnHomestayDueListener mOnHomestayDueListener;

    /**
     * Each method receives the adapter position captured at bind time.
     */
    public interface OnHomestayDueListener {
        void homestayDelete(int position);

        void hometayCalendarModify(int position);

        void hometayUp(int position);

        void hometayModify(int position);

        void hometayOff(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns all row actions off.
     */
    public void setOnHomestayDueListener(OnHomestayDueListener onHomestayDueListener) {
        mOnHomestayDueListener = onHomestayDueListener;
    }

}
