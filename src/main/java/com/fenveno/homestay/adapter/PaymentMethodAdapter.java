/*
 * Lists the user's saved payment methods, each with a display name, and puts a check mark on the
 * one flagged as default. The adapter never changes which method is the default. A tap only passes
 * the row position to OnChangePayMethodListener, so the check marks move only after the PayMethod
 * flags change and the adapter is refreshed.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.PayMethod;

import java.util.List;

/**
 * 支付方式列表；is_default 的一项打勾，点击交给 OnChangePayMethodListener 处理
 */
public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PayMethod> mPayMethodList;

    public PaymentMethodAdapter(Context context, List<PayMethod> payMethodList) {
        mContext = context;
        mPayMethodList = payMethodList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_method, parent, false);
        PayMethodHolder holder = new PayMethodHolder(view);
        // The row handles the tap, so the check box only shows the state.
        holder.cbRight.setClickable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PayMethod payMethod = mPayMethodList.get(position);
        PayMethodHolder payMethodHolder = (PayMethodHolder) holder;
        payMethodHolder.tvPayMethod.setText(payMethodName(payMethod.getType()));
        // The mark follows isIs_default on every bind, so a recycled row never keeps an old check.
        payMethodHolder.cbRight.setChecked(payMethod.isIs_default());
        payMethodHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChangePayMethodListener != null) {
                    // Uses the position captured when the row was bound; with no listener set, the
                    // tap does nothing.
                    mOnChangePayMethodListener.changePayMethod(position);
                }
            }
        });
    }

    /**
     * 支付类型的显示名称，未知类型原样显示
     */
    private String payMethodName(String type) {
        // Matching is exact and case-sensitive: "Card" gets a display name, while "card" falls
        // through to the raw text.
        if ("Card".equals(type)) {
            return "银行卡";
        } else if ("Alipay".equals(type)) {
            return "支付宝";
        } else if ("WeChatPay".equals(type)) {
            return "微信支付";
        } else if ("GooglePay".equals(type)) {
            return "Google Pay";
        }
        // Unknown types show as they are; appending "" turns a null type into the text "null"
        // instead of passing null to setText.
        return type + "";
    }

    @Override
    public int getItemCount() {
        return mPayMethodList.size();
    }

    class PayMethodHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPayMethod)
        TextView tvPayMethod;
        @BindView(R.id.cbRight)
        CheckBox cbRight;

        public PayMethodHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnChangePayMethodListener mOnChangePayMethodListener;

    public void setOnChangePayMethodListener(OnChangePayMethodListener onChangePayMethodListener) {
        mOnChangePayMethodListener = onChangePayMethodListener;
    }

    public interface OnChangePayMethodListener {
        void changePayMethod(int position);
    }
}
