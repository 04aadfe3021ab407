/*
 * A centered card dialog for entering a name, used both to create an item and to rename one.
 * showDialog opens it, stores the position and fills the title and field. The confirm button
 * checks the trimmed name, closes the dialog and calls onCreate or onModify depending on the
 * stored position. The views are built in onCreate with CenterCardDialog's card and button
 * helpers, so they exist only after the first show().
 */
package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.dialog.CenterCardDialog;

/**
 * 居中弹框：输入分组名称。showDialog 传入 position 小于0 为新建，回调 onCreate；否则为修改，回调 onModify。
 */
public class BuilddingGroupDialog extends CenterCardDialog {

    /**
     * The word for the edited object, fixed per instance and used in the title, the hint and the
     * empty-name toast.
     */
    private final String mItemName;
    private TextView tvTitle;
    private EditText etName;
    /**
     * Below 0 means create; showDialog replaces it on every opening.
     */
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
        tvTitle = text(R.id.tvTitle, 17, "#282828", null);
        // mCard is the card layout from CenterCardDialog, and views appear in the order they are
        // added.
        mCard.addView(tvTitle);

        etName = new EditText(getContext());
        etName.setId(R.id.etName);
        etName.setSingleLine(true);
        etName.setHint("请输入" + mItemName + "名称");
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The field sits one card padding below the title.
        etParams.topMargin = mPadding;
        mCard.addView(etName, etParams);

        TextView tvCancel = text(R.id.tvCancel, 16, "#979797", "取消");
        TextView tvSure = text(R.id.tvSure, 16, "#4A9865", "确定");
        addButtons(tvCancel, tvSure);
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> onSure());
    }

    private void onSure() {
        String name = etName.getText().toString().trim();
        // A blank or all-space entry, e.g. "  " trimmed to "", shows a toast and leaves the dialog
        // open.
        if (TextUtils.isEmpty(name)) {
            Toast.show("请输入" + mItemName + "名称");
            return;
        }
        // The dialog closes before the listener runs, and the listener also receives this dialog.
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
        // show() must come first: the first show() runs onCreate, which creates tvTitle and
        // etName, and setting them earlier would hit null fields.
        show();
        mPosition = position;
        tvTitle.setText((position < 0 ? "新建" : "修改") + mItemName);
        // A null name clears the field, which also removes text left over from an earlier opening.
        etName.setText(name);
        // Puts the cursor after the old name, e.g. after the 5th character of "Hall1".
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
