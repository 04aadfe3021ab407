/*
 * Fills a full-width dialog, anchored to the bottom at 80% of display height, with one room's
 * details: name, first photo, summary, up to ten amenity tags and its rule lines. showDetailDialog
 * shows the dialog first, which creates and binds the views on the first show, then stores the
 * room and writes it into those views. Clicks on share, collect and add go to the registered
 * OnMultiRoomDetailListener with the stored room, and close dismisses. Each call replaces the tag
 * adapter and the rule rows, so the same dialog can be reused for another room.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.homestay.AmenitiesBean;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.ScreenUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

import java.util.List;

public class MultiSingleRoomDetailDialog extends Dialog {


    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.imgRoomPhoto)
    ImageView imgRoomPhoto;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.tvRoomPrice)
    TextView tvRoomPrice;
    @BindView(R.id.tvAddCard)
    TextView tvAddCard;
    @BindView(R.id.tvRoomDetail)
    TextView tvRoomDetail;
    @BindView(R.id.cbLookMore)
    CheckBox cbLookMore;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.llRoomdetailRule)
    LinearLayout llRoomdetailRule;
    private Context mContext;
    /**
     * Holds the last room given to showDetailDialog. It may be null, and it is what the listener
     * callbacks receive.
     */
    private RoomDetail mRoomDetail;

    private OnMultiRoomDetailListener mOnMultiRoomDetailListener;

    public MultiSingleRoomDetailDialog(@NonNull Activity context) {
        this(context, R.style.styleMatchWithDialog);
        this.mContext = context;
    }

    public MultiSingleRoomDetailDialog(@NonNull Activity context, int themeResId) {
        super(context, R.style.styleMatchWithDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multi_single_room_detail);
        // Runs after setContentView so the bound ids exist in the window's views.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        final Window window = getWindow();
        final WindowManager m = window.getWindowManager();
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams p = window.getAttributes();
        final Display d = m.getDefaultDisplay();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // On a display 2400 px tall, the dialog is 1920 px high.
        p.height = (int) (d.getHeight() * 0.80);
        window.setAttributes(p);
    }


    @OnClick({R.id.imgClose, R.id.imgShare, R.id.imgCollect, R.id.tvAddCard})
    public void onViewClicked(View view) {
        // Share, collect and add reach the listener only when one is set. They pass mRoomDetail,
        // which is null if showDetailDialog got null or was never called.
        switch (view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.imgShare:
                if (mOnMultiRoomDetailListener != null) {
                    mOnMultiRoomDetailListener.onShare(mRoomDetail);
                }
                break;
            case R.id.imgCollect:
                if (mOnMultiRoomDetailListener != null) {
                    mOnMultiRoomDetailListener.onCollect(mRoomDetail);
                }
                break;
            case R.id.tvAddCard:
                if (mOnMultiRoomDetailListener != null) {
                    mOnMultiRoomDetailListener.onAddToCard(mRoomDetail);
                }
                break;
        }
    }

    public void showDetailDialog(RoomDetail roomDetail) {
        // show() must come before the views are touched, because the first show runs onCreate,
        // which binds them. A null roomDetail leaves the views as they were.
        show();
        mRoomDetail = roomDetail;

        if (roomDetail != null) {
            // String concatenation turns a null title into the text "null"; the same holds for the
            // summary below.
            tvRoomName.setText("" + roomDetail.getTitle());
            // Only the first photo is loaded. With no photos, the image view keeps whatever it
            // showed before.
            if (roomDetail.getPhotos() != null && roomDetail.getPhotos().size() > 0) {
                Glide.with(mContext).load(roomDetail.getPhotos().get(0)).error(R.mipmap.ic_homestay_list_default).placeholder(R.mipmap.ic_homestay_list_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgRoomPhoto);
            }
            tvRoomDetail.setText("" + roomDetail.getSummary());

            // Lists longer than ten are cut to their first ten with subList, a view backed by the
            // room's own list; for example, 15 amenities give positions 0 to 9.
            List<AmenitiesBean> realList = roomDetail.getAmenities();
            if (roomDetail.getAmenities() != null && roomDetail.getAmenities().size() > 0) {
                if (roomDetail.getAmenities().size() > 10) {
                    realList = roomDetail.getAmenities().subList(0, 10);

                } else {
                    realList = roomDetail.getAmenities();
                }
            }
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            tagFlowLayout.setAdapter(new TagAdapter<AmenitiesBean>(realList) {
                @Override
                public View getView(FlowLayout parent, int position, AmenitiesBean amenitiesBean) {
                    View tagView = inflater.inflate(R.layout.item_roomdetail_amenities, tagFlowLayout, false);
                    LinearLayout llContent = tagView.findViewById(R.id.llContent);
                    TextView tvMore = tagView.findViewById(R.id.tvMore);
                    TextView tvAmenitiesName = tagView.findViewById(R.id.tvAmenitiesName);
                    ImageView imgIcon = tagView.findViewById(R.id.imgIcon);

                    // Positions 0 to 8 show a name and icon, and any later position shows the more
                    // tag instead; with ten amenities, the tenth is replaced by that tag.
                    int i = 9;

                    if (position < i) {
                        llContent.setVisibility(View.VISIBLE);
                        tvMore.setVisibility(View.GONE);
                        tvAmenitiesName.setText("" + amenitiesBean.getName());
                        if (!TextUtils.isEmpty(amenitiesBean.getIcon())) {
                            // Dashes in the icon key become underscores before lookup, so
                            // "air-con" is looked up as "air_con". The image is set only when the
                            // lookup does not return -1.
                            String label = amenitiesBean.getIcon().replace("-", "_");
                            if (ResourceUtil.getIconId(label) != -1) {
                                imgIcon.setImageResource(ResourceUtil.getIconId(label));
                            }

                        }
                    } else {
                        //显示更多
                        llContent.setVisibility(View.GONE);
                        tvMore.setVisibility(View.VISIBLE);

                        tvMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                    }
                    //手动设置每个条目的宽度
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ScreenUtil.getScreenWidth() / 6, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Width is a sixth of the screen, 180 px on a 1080 px screen; the margins add
                    // 6 dp on the left and 12 dp on top.
                    params.setMargins(SizeUtils.dp2px(6), SizeUtils.dp2px(12), 0, 0);
                    tagView.setLayoutParams(params);
                    return tagView;
                }
            });


            // Rule rows from any earlier call are cleared before this room's rows are added.
            llRoomdetailRule.removeAllViews();
            // Each rule description is added as one row; a null rule list leaves the container
            // empty.
            if (roomDetail.getFormatted_rules() != null) {
                for (RoomDetail.FormRule mRule : roomDetail.getFormatted_rules()) {
                    View childView = LayoutInflater.from(mContext).inflate(R.layout.layout_roomdetail_rule, llRoomdetailRule, false);
                    TextView tvCheckinRule = childView.findViewById(R.id.tvCheckinRule);
                    tvCheckinRule.setText(mRule.getDescription());
                    llRoomdetailRule.addView(tvCheckinRule);
                }
            }


        }
    }


    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnMultiRoomDetailListener(OnMultiRoomDetailListener onMultiRoomDetailListener) {
        mOnMultiRoomDetailListener = onMultiRoomDetailListener;
    }

    /**
     * The click handler calls onShare, onCollect and onAddToCard with the stored room.
     */
    public interface OnMultiRoomDetailListener {

        void onShare(RoomDetail roomDetail);

        void onCollect(RoomDetail roomDetail);

        void onAddToCard(RoomDetail roomDetail);

        void onDeleteFromCard(RoomDetail roomDetail);
    }


}
