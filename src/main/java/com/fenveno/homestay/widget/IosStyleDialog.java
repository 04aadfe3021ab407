/*
 * Builds a centered confirm dialog in code, with a title, a message and one or two buttons.
 * builder() creates the views and the Dialog, the setters fill in and reveal its parts, and show()
 * and dismiss() act on that same Dialog. All view fields stay null until builder() has run.
 */
package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenveno.homestay.R;

/**
 * iOS 风格的确认弹框，链式设置：builder().setTitle().setMsg().setPositiveButton().setNegativeButton().show()。
 * 未设置的标题、内容、取消按钮不显示；点按钮先执行监听再关闭弹框。
 */
public class IosStyleDialog {

    private final Activity mActivity;
    private Dialog mDialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvNegative;
    private TextView tvPositive;

    public IosStyleDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * 创建弹框，须先于其它 set 方法调用
     */
    public IosStyleDialog builder() {
        // All sizes are dp scaled by display density, e.g. 16dp padding is 48 px at density 3.
        float density = mActivity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        // No bottom padding, so the button row reaches the card's lower edge.
        root.setPadding(padding, padding, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        tvTitle = text(R.id.tvTitle, 17, "#282828", null);
        // Title and message start hidden and become visible only through their setters.
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);
        tvMsg = text(R.id.tvContent, 15, "#282828", null);
        tvMsg.setVisibility(View.GONE);
        tvMsg.setPadding(0, padding / 2, 0, 0);
        root.addView(tvMsg);

        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, 0);
        tvNegative = text(R.id.tvCancel, 16, "#979797", "取消");
        // Hidden until setNegativeButton; while hidden it takes no room, so the positive button
        // fills the row.
        tvNegative.setVisibility(View.GONE);
        tvPositive = text(R.id.tvSure, 16, "#4A9865", "确定");
        // Without setPositiveButton, the confirm button just closes the dialog.
        tvPositive.setOnClickListener(v -> dismiss());
        // Width 0 with weight 1 each, so two visible buttons share the row equally at 44dp tall.
        buttons.addView(tvNegative, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        buttons.addView(tvPositive, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        root.addView(buttons);

        mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // 75% of the screen width, e.g. 810 px on a 1080 px wide screen; the height follows the
        // content.
        params.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.75f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return this;
    }

    private TextView text(int id, int sp, String color, String text) {
        TextView tv = new TextView(mActivity);
        tv.setId(id);
        // A null text leaves the view empty.
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    public IosStyleDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public IosStyleDialog setMsg(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public IosStyleDialog setCancelable(boolean cancelable) {
        // Passed straight to the Dialog; false keeps the back key and outside taps from closing
        // it.
        mDialog.setCancelable(cancelable);
        return this;
    }

    public IosStyleDialog setPositiveButton(String text, final View.OnClickListener listener) {
        tvPositive.setText(text);
        // Replaces the dismiss-only listener set in builder; with a null listener, the button
        // still closes the dialog.
        tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public IosStyleDialog setNegativeButton(String text, final View.OnClickListener listener) {
        tvNegative.setText(text);
        // Setting this button is what makes it visible.
        tvNegative.setVisibility(View.VISIBLE);
        tvNegative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
