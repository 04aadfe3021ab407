package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.utils.Toast;

/**
 * 居中弹框：输入分组名称。showDialog 传入 position 小于0 为新建，回调 onCreate；否则为修改，回调 onModify。
 */
public class BuilddingGroupDialog extends Dialog {

    private final String mItemName;
    private TextView tvTitle;
    private EditText etName;
    private int mPosition = -1;
    private OnBuilddingGroupListener mOnBuilddingGroupListener;

    public BuilddingGroupDialog(@NonNull Activity activity, int themeResId) {
        this(activity, themeResId, "分组");
    }

    /**
     * @param itemName 所编辑对象的叫法，用在标题和提示里，如“分组”
     */
    protected BuilddingGroupDialog(@NonNull Activity activity, int themeResId, String itemName) {
        super(activity, themeResId);
        mItemName = itemName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        tvTitle = new TextView(getContext());
        tvTitle.setId(R.id.tvTitle);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#282828"));
        root.addView(tvTitle);

        etName = new EditText(getContext());
        etName.setId(R.id.etName);
        etName.setSingleLine(true);
        etName.setHint("请输入" + mItemName + "名称");
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        etParams.topMargin = padding;
        root.addView(etName, etParams);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button("取消", R.id.tvCancel, false), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(button("确定", R.id.tvSure, true), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);

        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private TextView button(String text, int id, final boolean sure) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(sure ? Color.parseColor("#4A9865") : Color.parseColor("#979797"));
        tv.setOnClickListener(v -> {
            if (sure) {
                onSure();
            } else {
                dismiss();
            }
        });
        return tv;
    }

    private void onSure() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.show("请输入" + mItemName + "名称");
            return;
        }
        dismiss();
        if (mOnBuilddingGroupListener != null) {
            if (mPosition < 0) {
                mOnBuilddingGroupListener.onCreate(name, this);
            } else {
                mOnBuilddingGroupListener.onModify(name, mPosition, this);
            }
        }
    }

    /**
     * @param name     修改时的原名称，新建传 null
     * @param position 修改项的位置，新建传 -1
     */
    public void showDialog(String name, int position) {
        show();
        mPosition = position;
        tvTitle.setText((position < 0 ? "新建" : "修改") + mItemName);
        etName.setText(name);
        if (!TextUtils.isEmpty(name)) {
            etName.setSelection(name.length());
        }
    }

    public void setOnBuilddingGroupListener(OnBuilddingGroupListener listener) {
        mOnBuilddingGroupListener = listener;
    }

    public interface OnBuilddingGroupListener {
        void onCreate(String name, Dialog dialog);

        void onModify(String name, int position, Dialog dialog);
    }
}
