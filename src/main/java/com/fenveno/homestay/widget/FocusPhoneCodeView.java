/*
 * A six-digit code entry. A row of bordered boxes shows the digits, while a transparent EditText
 * laid over them takes the keyboard input. The view listens to its own EditText: after every
 * change it copies each character into its box. When the length reaches the full code, it reports
 * the code to the listener.
 */
package com.fenveno.homestay.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排数字格，输入满 {@link #CODE_LENGTH} 位时回调 InputFinishCompletedListener。
 * 输入由覆盖在格子上的透明 EditText 接收，格子只负责显示。
 */
public class FocusPhoneCodeView extends FrameLayout implements TextWatcher {

    /**
     * Sets both the number of boxes and the EditText's length limit.
     */
    public static final int CODE_LENGTH = 6;

    private final TextView[] mCodeViews = new TextView[CODE_LENGTH];
    private final EditText mEditText;
    private InputFinishCompletedListener mInputFinishCompletedListener;

    public FocusPhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Box height in pixels, e.g. 44dp at density 3 gives 132 px.
        int boxSize = (int) (44 * density);

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#282828"));
            GradientDrawable border = new GradientDrawable();
            // A border one dp thick with 4dp rounded corners.
            border.setStroke((int) density, Color.parseColor("#D6D6D6"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row equally among the six boxes, minus a 4dp margin
            // on each side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            boxes.addView(box, lp);
            mCodeViews[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));

        mEditText = new EditText(context);
        // Number input brings up a digit keyboard, and the length filter drops characters past the
        // sixth, pasted ones included.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Transparent text, no cursor and no background leave only the boxes beneath visible.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        mEditText.addTextChangedListener(this);
        // Added after the boxes, so it lies on top and receives the taps that focus it.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));
    }

    /**
     * 清空已输入的验证码
     */
    public void clearInput() {
        // Setting empty text runs afterTextChanged, which empties every box.
        mEditText.setText("");
    }

    public void setInputFinishCompletedListener(InputFinishCompletedListener listener) {
        mInputFinishCompletedListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = s.toString();
        // Box i shows the i-th character or nothing, e.g. "1234" fills boxes 0 to 3 and clears
        // boxes 4 and 5.
        for (int i = 0; i < CODE_LENGTH; i++) {
            mCodeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Fires every time the text reaches six characters, so deleting a digit and typing it
        // again reports the code again.
        if (code.length() == CODE_LENGTH && mInputFinishCompletedListener != null) {
            mInputFinishCompletedListener.onInputFinish(code);
        }
    }

    public interface InputFinishCompletedListener {
        void onInputFinish(String code);
    }
}
