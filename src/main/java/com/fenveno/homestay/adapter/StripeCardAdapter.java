/*
 * Lists Stripe payment methods as card rows showing the card brand, its last four digits and the
 * brand's icon. The adapter keeps the list it was given by reference and reads it on each bind and
 * count. A row click does not act on the card itself. It only hands the row's position to the
 * registered listener, which maps that position back to the list.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentMethod;

import java.util.List;

public class StripeCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PaymentMethod> mPaymentMethodLis;

    public StripeCardAdapter(Context mContext, List<PaymentMethod> paymentMethods) {
        this.mContext = mContext;
        this.mPaymentMethodLis=paymentMethods;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_stripe_card,parent,false);
        return new StripeCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PaymentMethod paymentMethod=mPaymentMethodLis.get(position);
        StripeCardHolder stripeHolder= (StripeCardHolder) holder;
        // Appending an empty string turns the brand and last4 values into text for setText; the
        // same brand value picks the icon resource through Card.getBrandIcon.
        stripeHolder.tvCardName.setText(paymentMethod.card.brand+"");
        stripeHolder.tvCardNum.setText(paymentMethod.card.last4+"");
        stripeHolder.imgCard.setImageResource(Card.getBrandIcon(paymentMethod.card.brand));
        // The listener reports the position fixed when this row was bound; with no listener set, a
        // click does nothing.
        stripeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnStripeCardSelectListener!=null) {
                    mOnStripeCardSelectListener.selectCard(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentMethodLis.size();
    }

    private OnStripeCardSelectListener mOnStripeCardSelectListener;
    public void setOnStripeCardSelectListener(OnStripeCardSelectListener onStripeCardSelectListener) {
        this.mOnStripeCardSelectListener=onStripeCardSelectListener;
    }
    public interface OnStripeCardSelectListener {
        void selectCard(int position);
    }

    class StripeCardHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imgCard)
        ImageView imgCard;
        @BindView(R.id.tvCardName)
        TextView  tvCardName;
        @BindView(R.id.tvCardNum)
        TextView  tvCardNum;
        public StripeCardHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
