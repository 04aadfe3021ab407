/*
 * Shows a minus button, a number field and a plus button, and keeps an integer between a minimum
 * and maximum read from styled attributes. Button clicks and typing both pass through checkNum,
 * which clamps the stored value and enables or disables each button at a bound, and each change is
 * reported to an optional NumAddListener. getNum returns the stored value, not the field text.
 */
package com.fenveno.homestay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fenveno.homestay.R;

public class NumAddView extends LinearLayout {

    private Context mComtext;
    private int mCourrentNum = 0;
    private int mMinNum = 0;
    private int mMaxNum = 100;
    private Button btnLeft;
    private Button btnRight;
    private EditText etNum;
    private Boolean isInput=true;
    private NumAddListener numAddListener;

    public NumAddView(Context context) {
        this(context, null);
    }

    public NumAddView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumAddView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta=getContext().obtainStyledAttributes(attrs, R.styleable.num_add_view);
        // Attributes are read by index: index 2 gives the minimum (default 0), index 1 the maximum
        // (default 100), index 0 whether the field can take focus (default true).
        mMinNum=ta.getInteger(2,0);
        mMaxNum=ta.getInteger(1,100);
        isInput=ta.getBoolean(0,true);
        mComtext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mComtext).inflate(R.layout.layout_num_add, this);
        btnLeft = view.findViewById(R.id.btnLeft);
        btnRight = view.findViewById(R.id.btnRight);
        etNum = view.findViewById(R.id.etNum);
        etNum.setFocusable(isInput);
        mCourrentNum=mMinNum;
        // The text watcher is added further down, so this first setText does not notify the
        // listener.
        etNum.setText(mCourrentNum+"");
        if (mCourrentNum <= 0) {
            mCourrentNum=0;
            btnLeft.setEnabled(false);
        }

        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The setText below also fires the text watcher, which parses the new text, clamps
                // it again and notifies the listener before this handler sends its own
                // notification.
                mCourrentNum--;
                checkNum(mCourrentNum);
                etNum.setText(mCourrentNum+"");
                if (numAddListener != null) {
                    numAddListener.numChange(NumAddView.this, mCourrentNum);
                }
            }
        });

        btnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCourrentNum++;
                checkNum(mCourrentNum);
                etNum.setText(mCourrentNum+"");
                if (numAddListener != null) {
                    numAddListener.numChange(NumAddView.this, mCourrentNum);
                }
            }
        });

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // Appending the minimum changes the text again, so the watcher runs once more
                    // and parses that value.
                    s.append(mMinNum+"");
                    return;
                }
                // Non-numeric or out-of-int-range text is ignored and the current value is kept.
                int num;
                try {
                    num = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                // Store the typed value, then clamp it to the bounds.
                mCourrentNum = num;
                checkNum(num);
                if (numAddListener != null) {
                    numAddListener.numChange(NumAddView.this, mCourrentNum);
                }
            }
        });
    }

    private void checkNum(int num) {
        // The minimum is checked first: with bounds 0 and 100, 150 sets the value to 100, enables
        // minus and disables plus, while -3 sets it to 0 and disables minus.
        if (num <= mMinNum) {
            mCourrentNum=mMinNum;
            btnLeft.setEnabled(false);
            btnRight.setEnabled(true);
        } else if (num >= mMaxNum) {
            mCourrentNum=mMaxNum;
            btnLeft.setEnabled(true);
            btnRight.setEnabled(false);
        } else {
            btnLeft.setEnabled(true);
            btnRight.setEnabled(true);
        }
    }

    public void setNumAddListener(NumAddListener listener) {
        this.numAddListener = listener;
    }

    public interface NumAddListener{
        void numChange(View view, int num);
    }

    public void setNum(int num){
        // No clamping here, but setText runs the text watcher, so setNum(150) with a maximum of
        // 100 ends with getNum() returning 100 and the listener notified.
        this.mCourrentNum=num;
        etNum.setText(mCourrentNum+"");
    }
    public int getNum(){
        return mCourrentNum;
    }
}
