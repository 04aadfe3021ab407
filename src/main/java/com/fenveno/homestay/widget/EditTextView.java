/*
 * A horizontal input row made of an optional title, an EditText, and optional clear and
 * show-password buttons added to its right. The constructor inflates the layout, binds views and
 * resources through ButterKnife, and then reads styled attributes. Those attributes choose the
 * title, the hint, the buttons, and a type that sets the keyboard class, length limit and text
 * style. The view registers itself as the EditText's focus listener and text watcher, uses those
 * callbacks to show or hide the clear button, and forwards every text callback to the single outer
 * watcher set through addTextChangedListener.
 */
package com.fenveno.homestay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;

/***
 * 通用输入视图
 */
public class EditTextView extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Text size in dp that every branch of setType applies.
     */
    private static final int DEFAULT_TEXT_SIZE_DP = 20;

    /**
     * 手机号长度限制
     */
    private static final int PHONE_MAX_LENGTH = 11;

    /**
     * 登陆密码长度限制
     */
    private static final int LOGIN_PASSWORD_MAX_LENGTH = 16;

    /**
     * 充值最大长度限制
     */
    private static final int RECHARGE_MAX_LENGTH = 7;

    /**
     * 小数点长度
     */
    private static final int LIMIT_DECIMAL_POINT = 2;


    /**
     * 提现最大长度限制
     */
    private static final int WITHDRAW_MAX_LENGTH = 11;

    /**
     * 手机号
     */
    private static final int TYPE_PHONE_NUMBER = 1;

    /**
     * 登录密码
     */
    private static final int TYPE_LOGIN_PASSWORD = 2;

    /**
     * 支付密码
     */
    private static final int TYPE_PAY_PASSWORD = 3;

    /**
     * 身份证号码
     */
    private static final int TYPE_ID_CARD = 4;

    /**
     * 充值
     */
    private static final int TYPE_RECHARGE = 5;

    /**
     * 验证码
     */
    private static final int TYPE_CAPTCHA = 6;


    /**
     * 姓名
     */
    private static final int TYPE_NAME = 7;

    /**
     * 银行卡
     */
    private static final int TYPE_BANK_CARD = 8;

    /**
     * 提现
     */
    private static final int TYPE_WITHDRAW = 9;

    /**
     * 文字默认颜色
     */
    @BindColor(R.color.edit_text)
    int color_text_default;

    /**
     * 提示信息默认颜色
     */
    @BindColor(R.color.edit_text_hint)
    int color_text_hint_default;

    /**
     * 编辑框高度
     */
    @BindDimen(R.dimen.edit_h)
    int mEditHeight;

    /**
     * 编辑框按钮宽度
     */
    @BindDimen(R.dimen.edit_icon_width)
    int mEditWidth;

    /**
     * 是否有下划线
     */
    private boolean mHasBottomLine;

    /**
     * 类型
     */
    private int mType;

    /**
     * 提示信息
     */
    private String mHint;

    /**
     * Assigned by ButterKnife, so it is package-private and stays null until bind runs in init.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.editView)
    EditText mEditView;

    /**
     * 清除按钮
     */
    private ImageView mClearView;

    /**
     * 查看眼睛
     */
    private ImageView mEyeView;


    private final Context mContext;

    /**
     * Layout inflation calls this two-argument constructor, so the view is meant to be declared in
     * XML, and attrs carries the settings read in init.
     */
    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children here, so the clear and eye
        // buttons added later come after them in the horizontal row.
        View.inflate(mContext, R.layout.layout_edit_view, this);
        // Must run before the steps below, because it fills mEditView, tvTitle and the colour and
        // size fields that setType and the button builders read.
        ButterKnife.bind(this, this);

        setOrientation(HORIZONTAL);
        mEditView.addTextChangedListener(this);
        mEditView.setOnFocusChangeListener(this);
        mEditView.setBackgroundResource(0);
        // Attribute indices read below: 0 is the bottom-line flag (default true), 1 the hint, 2
        // the clear button (default true), 3 the eye button (default false), 4 the title and 5 the
        // type (default 0, which falls to the default branch of setType).
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.editview);
        mHasBottomLine = array.getBoolean(0, true);
        showFocusedLine(false);
        String title = array.getString(4);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        mHint = array.getString(1);
        mEditView.setHint(mHint);

        if (array.getBoolean(2, true)) {
            addClearView();
        }
        if (array.getBoolean(3, false)) {
            addEyeView();
        }
        mType = array.getInt(5, 0);
        setType(mType);
        // Returns the TypedArray for reuse, so no attribute may be read after this call.
        array.recycle();
    }

    private void addEyeView() {
        // Inflated with no parent and added with explicit icon-width by edit-height params, so the
        // size comes from these params rather than the layout's root.
        mEyeView = (ImageView) View.inflate(mContext, R.layout.btn_eye, null);
        LayoutParams lp = new LayoutParams(mEditWidth, mEditHeight);
        addView(mEyeView, lp);
        mEyeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrHideEye();
            }
        });
    }


    /**
     * Only the login-password type toggles, so for any other type, including pay password, a tap
     * does nothing. Each tap flips between visible and masked text and swaps the icon. The
     * selection call then puts the cursor back after the last character.
     */
    private void showOrHideEye() {
        if (mType != TYPE_LOGIN_PASSWORD) {
            return;
        }

        if (mEditView.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            mEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEditView.setSelection(mEditView.getText().length());
            mEyeView.setImageResource(R.mipmap.ic_eye_close);
        } else {
            mEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEditView.setSelection(mEditView.getText().length());
            mEyeView.setImageResource(R.mipmap.ic_eye_open);
        }
    }


    private void addClearView() {
        mClearView = (ImageView) View.inflate(mContext, R.layout.btn_clear, null);
        LayoutParams lp = new LayoutParams(mEditWidth, mEditHeight);
        addView(mClearView, lp);
        mClearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with empty text, which hides this button
                // again, and focus is then pulled back so the user can type at once.
                mEditView.setText(null);
                mEditView.setFocusable(true);
                mEditView.setFocusableInTouchMode(true);
                mEditView.requestFocus();
            }
        });
    }


    /**
     * Every branch sets the same colours and size and differs only in keyboard class and length
     * filter. Types 3, 4, 7 and 8 and any unknown value get only the styling. setFilters replaces
     * earlier filters, so at most one length filter is active.
     */
    private void setType(int type) {
        Log.e("EditTextView", "type=" + type);
        switch (type) {
            case TYPE_PHONE_NUMBER:  //手机号
                mEditView.setInputType(InputType.TYPE_CLASS_NUMBER);
                // LengthFilter drops characters beyond 11, and that includes pasted text.
                mEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PHONE_MAX_LENGTH)});
                mEditView.setTextColor(color_text_default);
                mEditView.setHintTextColor(color_text_hint_default);
                mEditView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_DP);
                break;
            case TYPE_LOGIN_PASSWORD:// 登录密码
                mEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LOGIN_PASSWORD_MAX_LENGTH)});
                mEditView.setTextColor(color_text_default);
                mEditView.setHintTextColor(color_text_hint_default);
                mEditView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_DP);

                break;
            case TYPE_RECHARGE://充值
                mEditView.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEditView.setTextColor(color_text_default);
                mEditView.setHintTextColor(color_text_hint_default);
                mEditView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_DP);
                mEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(RECHARGE_MAX_LENGTH)});
                break;
            case TYPE_CAPTCHA://验证码
                mEditView.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEditView.setTextColor(color_text_default);
                mEditView.setHintTextColor(color_text_hint_default);
                mEditView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_DP);
                break;
            case TYPE_WITHDRAW:
                // Allows only digits and the dot. limitInput then adds a second watcher that
                // corrects the amount format after each edit.
                mEditView.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                mEditView.setTextColor(color_text_default);
                mEditView.setHintTextColor(color_text_hint_default);
                mEditView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_DP);
                mEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(WITHDRAW_MAX_LENGTH)});
                limitInput();
                break;
            default:
                mEditView.setTextColor(color_text_default);
                mEditView.setHintTextColor(color_text_hint_default);
                mEditView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_DP);
                break;
        }
    }

    public EditText getEditView() {
        return mEditView;
    }


    /**
     * Null or empty text leaves the cursor where it is; any other text moves the cursor after the
     * last character.
     */
    public void setText(String text) {
        mEditView.setText(text);
        if (!TextUtils.isEmpty(text)) {
            mEditView.setSelection(mEditView.getText().length());
        }
    }

    public void setHint(String hint) {
        mEditView.setHint(hint);
    }

    /**
     * Trims surrounding whitespace, so "  abc " returns "abc" and input made only of spaces
     * returns an empty string.
     */
    public String getText() {
        return mEditView.getText().toString().trim();
    }


    private void showFocusedLine(boolean isFocused) {
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        showFocusedLine(focused);
        if (mClearView != null) {
            String text = mEditView.getText().toString().trim();
            // Shown only when the field has focus and the trimmed text is non-blank, so text made
            // only of spaces keeps the button hidden when focus arrives.
            boolean show = focused && !TextUtils.isEmpty(text);
            mClearView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Only one outer watcher is kept. Each addTextChangedListener call replaces the previous one,
     * and passing null stops forwarding.
     */
    private TextWatcher mOuterTextWatcher;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mOuterTextWatcher != null) {
            mOuterTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unlike onFocusChange, this check ignores focus and does not trim, so any non-empty text,
        // even spaces, shows the clear button.
        if (mClearView != null) {
            mClearView.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
        }
        if (mOuterTextWatcher != null) {
            mOuterTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mOuterTextWatcher != null) {
            mOuterTextWatcher.afterTextChanged(editable);
        }
    }


    /**
     * 限制输入  规则如下
     * 1.不能小数开头.
     * 2.只能输入2位小数点
     * 3.不能输入01,02这类开头输入，要为0.1,0.2这类。
     */
    private void limitInput() {

        // Registered only for the withdraw type. Any change this watcher makes to editable calls
        // the watchers again.
        this.mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                //检测到小数点
                int ret = temp.indexOf(".");
                // A dot at index 0 is skipped here and handled by the next check. Example:
                // "12.345" has three digits after the dot at index 2, so the last character is
                // removed and the text becomes "12.34".
                if (ret > 0 && temp.substring(ret + 1).length() > LIMIT_DECIMAL_POINT) {
                    editable.delete(temp.length() - 1, temp.length());
                    temp = temp.substring(0, temp.length() - 1);
                }
                //检测到.开头
                if (temp.startsWith(".")) {
                    // Example: ".5" becomes "0.5", and temp is updated with editable so the later
                    // checks see the new text.
                    editable.insert(0, "0");
                    temp = "0" + temp;
                }
                // Example: "00" becomes "0", leaving a single leading zero.
                if (temp.startsWith("00")) {
                    editable.delete(0, 1);
                    temp = temp.substring(1);
                }
                //检测到0开头
                if (temp.startsWith("0") && temp.length() > 1 && temp.charAt(1) != 0 && temp.charAt(1) != '.') {
                    editable.delete(0, 1);
                    temp.substring(1);
                }
            }
        });
    }

    /**
     * 设置外部文本监听，由内部EditText的回调转发
     */
    public void addTextChangedListener(TextWatcher watcher) {
        this.mOuterTextWatcher = watcher;
    }

}
