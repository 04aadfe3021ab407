/*
 * Draws a horizontal track with two round thumbs and lets the user drag either one to pick a low
 * and high value between mMin and mMax. xToValue turns touch positions into values and snaps them
 * to multiples of mStep counted from mMin. Every change, from code or from touch, goes through
 * setValue, which keeps both values in range and at least mReserveSteps steps apart. onDraw maps
 * the values back to pixels with valueToX. The listener is called only from touch handling, and
 * only when a value actually changed.
 */
package com.fenveno.homestay.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块区间选择条：拖动左右滑块选择 [min, max] 区间，数值按步长取整
 */
public class RangeSeekBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels (12dp). It sets the measured height and insets the track at both
     * ends, so a thumb at either end stays inside the padding.
     */
    private final float mThumbRadius;
    private final float mLineHeight;

    private float mMin = 0;
    private float mMax = 100;
    private float mStep = 1;
    private int mReserveSteps = 0;
    private float mLowValue = 0;
    private float mHighValue = 100;
    /**
     * 正在拖动的滑块：0 无，1 左，2 右
     */
    private int mTouchThumb;
    private OnRangeChangedListener mOnRangeChangedListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mLineHeight = 3 * density;
    }

    /**
     * @param min          最小值
     * @param max          最大值
     * @param step         步长，数值取整到步长的倍数
     * @param reserveSteps 两个滑块之间至少相隔的步数
     */
    public void setRules(float min, float max, float step, int reserveSteps) {
        mMin = min;
        mMax = max;
        mStep = step > 0 ? step : 1;
        mReserveSteps = Math.max(0, reserveSteps);
        // Re-applies the current values so they are clamped to the new range and gap; no listener
        // is called.
        setValue(mLowValue, mHighValue);
    }

    /**
     * 设置左右滑块的值（不回调监听）
     */
    public void setValue(float low, float high) {
        float reserve = mStep * mReserveSteps;
        // High is clamped first, to [mMin + reserve, mMax], and then low to [mMin, high -
        // reserve]. For example, min 0, max 100, step 10, reserve 2 and setValue(90, 95) give high
        // 95 and low 75.
        mHighValue = Math.max(mMin + reserve, Math.min(mMax, high));
        mLowValue = Math.max(mMin, Math.min(mHighValue - reserve, low));
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mOnRangeChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float lineLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float lineWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - mThumbRadius * 2;
    }

    private float valueToX(float value) {
        // A zero or inverted range puts every value at the track's left end instead of dividing by
        // zero.
        return lineLeft() + (mMax > mMin ? (value - mMin) / (mMax - mMin) : 0) * lineWidth();
    }

    private float xToValue(float x) {
        // Touches beyond either end of the track clamp to 0 or 1, which selects mMin or mMax.
        float ratio = lineWidth() > 0 ? (x - lineLeft()) / lineWidth() : 0;
        float value = mMin + Math.max(0, Math.min(1, ratio)) * (mMax - mMin);
        // Snaps to the nearest step counted from mMin: with min 5, step 10 and raw value 22,
        // (22-5)/10 = 1.7 rounds to 2, giving 25.
        return Math.round((value - mMin) / mStep) * mStep + mMin;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float dLow = Math.abs(x - valueToX(mLowValue));
                float dHigh = Math.abs(x - valueToX(mHighValue));
                // 两个滑块重合时，按落点在哪一侧决定拖动哪一个
                mTouchThumb = dLow < dHigh || (dLow == dHigh && x < valueToX(mLowValue)) ? 1 : 2;
                // Keeps a scrolling parent from taking over the drag; this is released again on up
                // or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(x);
                mTouchThumb = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        // The old values are saved so the listener fires only when clamping and snapping produce a
        // real change, not on every move event.
        float oldLow = mLowValue;
        float oldHigh = mHighValue;
        float value = xToValue(x);
        if (mTouchThumb == 1) {
            setValue(value, mHighValue);
        } else if (mTouchThumb == 2) {
            setValue(mLowValue, value);
        }
        if ((oldLow != mLowValue || oldHigh != mHighValue) && mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mLowValue, mHighValue);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + mThumbRadius;
        float lowX = valueToX(mLowValue);
        float highX = valueToX(mHighValue);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawRect(lineLeft(), cy - mLineHeight / 2, lineLeft() + lineWidth(), cy + mLineHeight / 2, mPaint);
        mPaint.setColor(Color.parseColor("#4A9865"));
        canvas.drawRect(lowX, cy - mLineHeight / 2, highX, cy + mLineHeight / 2, mPaint);
        for (float thumbX : new float[]{lowX, highX}) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(thumbX, cy, mThumbRadius, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.parseColor("#4A9865"));
            canvas.drawCircle(thumbX, cy, mThumbRadius, mPaint);
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar seekBar, float min, float max);
    }
}
