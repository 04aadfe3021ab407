/*
 * Shows the platform time picker or date picker depending on mType, writes the pick into mCalendar
 * with the finer fields zeroed, and reports its millisecond value to the callback. The Builder
 * sets the type both on the field and in the arguments so that a re-created fragment keeps it.
 * When no callback was set, the hosting activity serves as one if it implements the listener.
 */
package com.fenveno.homestay.widget.timepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenveno.homestay.widget.timepicker.data.Type;
import com.fenveno.homestay.widget.timepicker.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * 时间选择弹框：按 Type 选年月日或时分，确定后以毫秒时间戳回调 OnDateSetListener。
 * 用 Builder 创建，show(FragmentManager, tag) 显示。
 */
public class TimePickerDialog extends DialogFragment {

    private Type mType = Type.YEAR_MONTH_DAY;
    private OnDateSetListener mCallBack;
    /**
     * 上次选中的时间，再次打开时从这里开始
     */
    private final Calendar mCalendar = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system re-created has only its arguments: the type rides there, and the
        // screen that showed it, the callback of every caller, takes the pick.
        if (getArguments() != null) {
            // Arguments without a "type" key leave mType null, which onCreateDialog treats as a
            // date pick.
            mType = (Type) getArguments().getSerializable("type");
        }
        if (mCallBack == null && getActivity() instanceof OnDateSetListener) {
            mCallBack = (OnDateSetListener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mType == Type.HOURS_MINS) {
            return new android.app.TimePickerDialog(requireContext(), (view, hourOfDay, minute) -> {
                // Seconds and milliseconds are zeroed, so picking 09:30 gives exactly 09:30:00.000
                // on the date mCalendar already holds.
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);
                onSet();
            }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        }
        return new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            // The month is zero-based as DatePickerDialog reports it, and the time is reset, so
            // the result is midnight of the picked day in the default time zone.
            mCalendar.set(year, month, dayOfMonth, 0, 0, 0);
            mCalendar.set(Calendar.MILLISECOND, 0);
            onSet();
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
    }

    private void onSet() {
        // With no builder callback and a host activity that is not a listener, a pick is dropped.
        if (mCallBack != null) {
            mCallBack.onDateSet(this, mCalendar.getTimeInMillis());
        }
    }

    public static class Builder {
        /**
         * Each Builder wraps one dialog, and build returns that same instance every time it is
         * called.
         */
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setType(Type type) {
            mDialog.mType = type;
            Bundle arguments = new Bundle();
            arguments.putSerializable("type", type);
            mDialog.setArguments(arguments);
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            mDialog.mCallBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
