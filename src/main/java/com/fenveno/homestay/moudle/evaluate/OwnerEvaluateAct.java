/*
 * Lets the owner side rate and comment on the guest of one order. initData reads the order id,
 * room name and guest from the intent, wires a star-rating list to the shared label list, and asks
 * the presenter for any existing evaluation; obtainEvaluateSuccess refills the comment and that
 * list. Star changes write into the same label objects, so a submit sends the current ratings. The
 * submit button sends status 1, the close dialog can send 0 as a draft, and evaluateSubmitSuccess
 * closes the screen.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.EvaluateRatingStarAdapter;
import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

public class OwnerEvaluateAct extends BaseActivity<EvaluatePresenter> implements EvaluateView {
    /**
     * Intent extra keys read in initData; the guest extra must be a serialized
     * OwnerOrder.GuestBean or the cast there fails.
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_EVALUATE_GUEST = "evaluate_guest";
    public static final String KEY_ROOM_NAME = "room_name";

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.lbSubmit)
    LoadingButton lbSubmit;
    @BindView(R.id.tvEvaluateTip)
    TextView tvEvaluateTip;
    @BindView(R.id.tvEvaluateTimeTip)
    TextView tvEvaluateTimeTip;
    @BindView(R.id.tvGuestName)
    TextView tvGuestName;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;

    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;
    @BindView(R.id.tvInputTip)
    TextView tvInputTip;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    /**
     * The adapter holds this same instance, so loaded labels are cleared and added in place rather
     * than replacing the list; the rating listener and each request use it too.
     */
    private List<EvaluateOrder.LabelsBean> mLabelLis = new ArrayList<>();
    private EvaluateRatingStarAdapter mEvaluateRatingStarAdapter;
    private String mOrderId;
    private String mRoomName;
    private OwnerOrder.GuestBean mGuestBean;

    @Override
    protected LifePresenter initPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_evaluate_owner;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mRoomName = getIntent().getStringExtra(KEY_ROOM_NAME);
        mGuestBean = (OwnerOrder.GuestBean) getIntent().getSerializableExtra(KEY_EVALUATE_GUEST);

        mEvaluateRatingStarAdapter = new EvaluateRatingStarAdapter(this, mLabelLis);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mEvaluateRatingStarAdapter);
        // Results arrive in obtainEvaluateSuccess, which relies on the adapter created just above.
        mPresenter.obtainOwnerEvaluate(mOrderId, 2);
    }

    @OnClick({R.id.imgTitleClose, R.id.lbSubmit})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                showSureDialog();
                break;
            case R.id.lbSubmit:
                submitEvaluate(1);
                break;
        }
    }

    /**
     * submitType becomes the request status: 1 from the submit button, 0 from the draft dialog.
     * The comment is trimmed, and the labels carry whatever ratings the star listener has written
     * into them.
     */
    private void submitEvaluate(int submitType) {
        lbSubmit.showLoading();
        EvaluateOrder request = new EvaluateOrder();
        request.setComment(etInput.getText().toString().trim());
        request.setLabels(mLabelLis);
        request.setStatus(submitType);
        request.setRole(2);

        mPresenter.evaluateOrder(submitType, mOrderId, request);
    }

    /**
     * Closing asks whether to keep a draft: save submits with status 0 and the screen closes once
     * the presenter reports success, while discard finishes at once without sending anything.
     */
    private void showSureDialog() {
        IosStyleDialog dialog = new IosStyleDialog(this);
        IosStyleDialog iosDialog = dialog.builder().setTitle("是否保存为草稿？");
        iosDialog.setCancelable(false);
        iosDialog.setPositiveButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                lbSubmit.showLoading();
                // 0 saves the evaluation as a draft
                submitEvaluate(0);
            }
        })
                .setNegativeButton("不保存", v -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }


    @Override
    public void initEvent() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts trimmed characters, so outer spaces don't help reach the 10-character
                // minimum that enables submit; for example "  good food " counts 9 and leaves
                // submit disabled.
                int len = editable.toString().trim().length();
                // Shows e.g. "9/500"; this method only displays the 500 and does not enforce it.
                tvInputCount.setText(len + "/500");
                if (len >= 10) {
                    lbSubmit.setEnabled(true);
                } else {
                    lbSubmit.setEnabled(false);
                }
            }
        });
        mEvaluateRatingStarAdapter.setOnRatingStarChangeListener(new EvaluateRatingStarAdapter.OnRatingStarChangeListener() {
            @Override
            public void onRatingChange(int position, float ratingCount) {
                // Ratings are stored scaled by ten as ints, so 3.5 stars becomes 35; position
                // indexes mLabelLis, the list the adapter shows.
                mLabelLis.get(position).setRating((int) (ratingCount * 10));
            }
        });
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {
        // Guest name and avatar are set only when the guest extra was given; the room name is set
        // regardless and reads "null" if that extra was missing.
        if (null != mGuestBean) {
            tvEvaluateTip.setText("请您评价" + mGuestBean.getName());
            tvInputTip.setText("对" + mGuestBean.getName() + "的评价");
            tvGuestName.setText(mGuestBean.getName() + "");
            Glide.with(this)
                    .load(Uri.parse(mGuestBean.getAvatar() + ""))
                    .error(R.mipmap.me_per_avatar_default)
                    .placeholder(R.mipmap.me_per_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageView);
        }
        tvRoomName.setText(mRoomName + "");
    }

    @Override
    public void uploadEvaluatePhotoSuccess(int position, List<String> remoteUrlLis) {

    }

    @Override
    public void obtainEvaluateSuccess(EvaluateOrder evaluateOrder) {
        // A null result leaves the screen unchanged; otherwise the comment and labels replace what
        // the list held.
        if (evaluateOrder != null) {
            // A null comment leaves the input empty.
            etInput.setText(evaluateOrder.getComment() == null ? "" : evaluateOrder.getComment());
            mLabelLis.clear();
            mLabelLis.addAll(evaluateOrder.getLabels());
            mEvaluateRatingStarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void evaluateSubmitSuccess(int status) {
        lbSubmit.loadingComplete();
        finish();
    }

}
