/*
 * Draws five stars in a row and lets a tap or drag pick a whole-star rating from 1 to 5. The
 * touched x, measured from the left padding, is divided by one star plus its gap to find the star
 * under the finger. That star is stored through setStar and reported to the listener only when it
 * differs from the current rating. onDraw fills the first round(mStar) stars in one color and the
 * rest in another, rebuilding one shared star path for each star.
 */
package com.fenveno.homestay.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：点选或滑动到第几颗星即为几星，改变时回调 OnRatingChangeListener
 */
public class RoomRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final int mStarSize;
    private final int mStarSpace;
    private float mStar;
    private OnRatingChangeListener mOnRatingChangeListener;

    public RoomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = (int) (16 * density);
        mStarSpace = (int) (6 * density);
    }

    /**
     * 设置星级（0~5）
     */
    public void setStar(float star) {
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + mStarSize * STAR_COUNT + mStarSpace * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Ceiling division picks the star whose slot contains x: with 16px stars and 6px gaps
            // (a 22px slot), x = 30 gives ceil(1.36) = 2 stars.
            int star = (int) Math.ceil(x / (mStarSize + mStarSpace));
            // Touches left of the first star or past the last one still give 1 or 5, so a touch
            // always rates at least one star.
            star = Math.max(1, Math.min(STAR_COUNT, star));
            if (star != mStar) {
                setStar(star);
                if (mOnRatingChangeListener != null) {
                    mOnRatingChangeListener.onRatingChange(star);
                }
            }
        }
        // Consumes every event, including ones it ignores, so the view keeps receiving the rest of
        // the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpace);
            buildStar(left, getPaddingTop());
            mPaint.setStyle(Paint.Style.FILL);
            // Fractional ratings set through setStar are rounded for drawing, so 3.5 fills four
            // stars.
            mPaint.setColor(i < Math.round(mStar) ? Color.parseColor("#FFB400") : Color.parseColor("#E0E0E0"));
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    private void buildStar(float left, float top) {
        float r = mStarSize / 2f;
        float cx = left + r;
        float cy = top + r;
        float inner = r * 0.45f;
        mStarPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points alternate between outer radius r and inner radius 0.45r, 36 degrees
            // apart, starting straight up at minus 90 degrees.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float px = (float) (cx + radius * Math.cos(angle));
            float py = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(px, py);
            } else {
                mStarPath.lineTo(px, py);
            }
        }
        mStarPath.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
