/*
 * Draws a one-row bar of seven weekday labels and lets the user toggle each label on or off by
 * tapping it. The selected set is a list of label strings shared by the touch handler, onDraw and
 * setAllSelect. A tap adds or removes its label, tells the optional listener the column index and
 * new state, then invalidates so that onDraw repaints selected labels with the selected background
 * and colour. Column width is computed in onDraw and reused by hit-testing and background
 * placement, so taps map onto the layout of the last draw.
 */
package com.fenveno.homestay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.fenveno.homestay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 星期栏自定义布局
 */
public class WeekView extends View {

    //默认显示 日 一 二 三 四 五 六
    private String[] mWeeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Holds labels rather than indices, so membership is tested by string equality. Each label
     * appears at most once, because onClick only adds a label that is absent and setAllSelect
     * clears the list before adding.
     */
    private List<String> mSelectWeeks = new ArrayList<>();//被选中的星期

    //按下的位置，用于判断是否为点击
    private int mDownX = 0;
    private int mDownY = 0;
    /**
     * System touch slop in pixels. An up event counts as a tap only when it moved less than this
     * on both axes from its down event.
     */
    private int mSlop;

    //MeasureSpec.AT_MOST的时候，使用此值
    private float mMeasureTextWidth;

    /**
     * Width of one of seven equal columns. Integer division drops the remainder: a 705 px content
     * width gives 100 px columns with 5 px unused on the right.
     */
    private int mColumnWidth;

    private Drawable mDayBackground;

    private Drawable mSelectDayBackground;

    private int mSelectTextColor;
    //文字字体颜色
    @ColorInt
    private int mTextColor;


    private int mTextSize;//文字字体大小  单位px 注意sp转px


    private Typeface mTypeface;//自定义typeface

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * 星期点击回调
     */
    public interface ClickWeekListener {
        void clickWeek(int weekPosition, Boolean isSelect);
    }



    public WeekView(Context context) {
        this(context, null);
    }


    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //默认设置Type
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        //获取设置的各项
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WeekView);

        int defaultTextColor = Color.BLACK;
        setTextColor(array.getColor(3, defaultTextColor));

        // When the attribute is absent, the selected colour falls back to the same black as the
        // normal colour.
        setSelectTextColor(array.getColor(2, defaultTextColor));

        setTextSize(array.getDimensionPixelSize(4, -1));

        setDayBackground(array.getDrawable(0));

        setSelectDayBackground(array.getDrawable(1));

        array.recycle();//回收资源


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            //不可点击时不处理
            return false;
        }

        Log.e("zuzu", "onTouchEvent");

        int action = event.getAction();
        // Only down and up are handled here; moves and cancels go straight to the superclass.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();

                //消费事件，以便收到后续的UP事件
                return true;

            // Example: with 100 px columns and no left padding, an up at x=250 gives column 2, the
            // third label.
            case MotionEvent.ACTION_UP:
                int mUpX = (int) event.getX();
                int mUpY = (int) event.getY();
                //计算Down和Up的位移
                int diffX = Math.abs(mUpX - mDownX);
                int diffY = Math.abs(mUpY - mDownY);
                Log.e("zuzu", "diffX=" + diffX + " diffY=" + diffY);
                //小于系统默认点击范围才响应点击操作
                if (diffX < mSlop && diffY < mSlop) {
                    //根据该区域的宽度  点击位置 计算星期位置
                    int columnPosition = (mUpX - getPaddingLeft()) / mColumnWidth;
                    if (columnPosition >= 0 && columnPosition < mWeeks.length) {
                        String week = mWeeks[columnPosition];
                        //点击周星期位置回调
                        onClick(week, columnPosition);
                    }
                }

                break;
        }

        // A tapped event still reaches View's own handling, so standard click behaviour for a
        // clickable view also runs.
        return super.onTouchEvent(event);
    }

    private void onClick(final String week, final int position) {
        // Toggles the label: a selected label is removed and reported as false, and an unselected
        // one is added and reported as true. The listener, if set, runs before the redraw is
        // requested.
        if (mSelectWeeks.contains(week)) {
            //存在被选的week值
            mSelectWeeks.remove(week);
            if (clickWeekListener != null) {
                clickWeekListener.clickWeek(position, false);
            }
        } else {
            mSelectWeeks.add(week);
            if (clickWeekListener != null) {
                clickWeekListener.clickWeek(position, true);
            }
        }

        //重新绘制
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //宽度MeasureSpec.AT_MOST时候支持，即wrap_content
        int measureWidth = widthSize;
        // Worked numbers: if "日" measures 40 px and there is no padding, wrap_content gives a
        // width of 280 px and a height of 40 px, one square cell per label. In other modes the
        // given spec size is used unchanged.
        if (widthMode == MeasureSpec.AT_MOST) {
            //setTextSize改变的时候mMeasureTextWidth会变
            measureWidth = (int) (mMeasureTextWidth * mWeeks.length) + getPaddingLeft() + getPaddingRight();
        }

        //高度MeasureSpec.AT_MOST时候支持，即wrap_content
        int measureHeight = heightSize;
        if (heightMode == MeasureSpec.AT_MOST) {
            //setTextSize改变的时候mMeasureTextWidth会变
            measureHeight = (int) (mMeasureTextWidth) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Hit-testing and background placement use this column of the padded content width. It is
        // only set here, so it holds the value from the last draw.
        mColumnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;

        // -1 is the value the constructor passes when no size attribute is set.
        if (mTextSize != -1) {
            mPaint.setTextSize(mTextSize);
        }

        // A null typeface leaves the bold default set in the constructor.
        if (mTypeface != null) {
            mPaint.setTypeface(mTypeface);
        }

        //设置文字风格    Paint.Style.FILL：填充内部；Paint.Style.FILL_AND_STROKE:填充内部和描边；Paint.Style.STROKE：描边；
        mPaint.setStyle(Paint.Style.FILL);

        //设置默认的文字颜色  类似默认背景
        mPaint.setColor(mTextColor);

        //2. 周栏目的起始坐标 该区域的宽度
        int measuredWidth = getWidth();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        int contentWidth = measuredWidth - paddingLeft - paddingRight;

        //计算每周区域的宽度
        int weekWidth = contentWidth / 7;


        /**
         * 绘制 日 一 二 三 四 五 六
         */
        for (int index = 0; index < mWeeks.length; ++index) {
            //字符内容
            String currentWeek = mWeeks[index];

            // Centres the text in its column: with 100 px columns and a 40 px label, the text
            // starts 30 px into the column.
            int startX = paddingLeft + index * weekWidth + (weekWidth - (int) mPaint.measureText(currentWeek)) / 2;
            // The baseline is chosen so the text's ascent-to-descent box is centred on half the
            // view height, shifted down by the top padding.
            int startY = getPaddingTop() + (int) (getHeight() / 2 - (mPaint.ascent() + mPaint.descent()) / 2);
            //如果是被选中的项目 使用自定义的selectedColor
            if (mSelectWeeks.contains(currentWeek)) {
                // The background is drawn before the text so the label sits on top. The colour is
                // set for each label because the shared paint still holds the previous label's
                // colour.
                drawBackground(canvas, mSelectDayBackground, index);

                mPaint.setColor(mSelectTextColor);
                canvas.drawText(currentWeek, startX, startY, mPaint);

            } else {
                drawBackground(canvas, mDayBackground, index);

                //使用mPaint默认颜色
                mPaint.setColor(mTextColor);
                canvas.drawText(currentWeek, startX, startY, mPaint);
            }
        }
    }


    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas, Drawable drawable, int position) {
        if (drawable != null) {
            canvas.save();

            //位移中间位置，需要减去背景图片的尺寸
            canvas.translate(getPaddingLeft() + mColumnWidth * position + mColumnWidth / 2 - drawable.getIntrinsicWidth() / 2, 0);

            drawable.draw(canvas);
            canvas.restore();
        }
    }

    public void setDayBackground(Drawable drawable) {
        // A null drawable, or the one already held, is ignored, so a background cannot be cleared
        // through this setter. No redraw is requested.
        if (drawable != null && mDayBackground != drawable) {
            mDayBackground = drawable;
            setCompoundDrawablesWithIntrinsicBounds(mDayBackground);
        }
    }

    public void setSelectDayBackground(Drawable drawable) {
        if (drawable != null && mSelectDayBackground != drawable) {
            mSelectDayBackground = drawable;
            setCompoundDrawablesWithIntrinsicBounds(mSelectDayBackground);
        }
    }

    private void setCompoundDrawablesWithIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            // A Drawable's bounds start empty, so they must be set before draw() renders anything.
            // drawBackground's centring assumes these intrinsic sizes.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    //设置文字大小
    public void setTextSize(int size) {
        mTextSize = size;

        //修改默认字体大小
        mPaint.setTextSize(mTextSize);

        // The width of the first label drives wrap_content measurement in onMeasure. Changing the
        // size here does not itself request a layout or a redraw.
        mMeasureTextWidth = mPaint.measureText(mWeeks[0]);
    }

    //设置文字颜色
    public void setTextColor(@ColorInt int color) {
        mTextColor = color;

        //修改默认字体颜色
        mPaint.setColor(mTextColor);
    }

    //设置选中文字颜色
    public void setSelectTextColor(@ColorInt int color) {
        mSelectTextColor = color;
        mPaint.setColor(mTextColor);
    }


    /**
     * Stored here and applied to the paint on the next onDraw.
     */
    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        invalidate();
    }


    /**
     * Callers get the shared paint itself. On every draw, onDraw resets its style and colour, and
     * also its size and typeface when those are set.
     */
    public Paint getPaint() {
        return mPaint;
    }

    private ClickWeekListener clickWeekListener;

    //点击回调
    public void setClickWeekListener(ClickWeekListener clickWeekListener) {
        this.clickWeekListener = clickWeekListener;
    }

    //设置全选状态
    public void setAllSelect(Boolean isSelect) {
        // Clearing first keeps each label in the list at most once. The listener is not called for
        // these changes.
        if(isSelect){
            mSelectWeeks.clear();
            //全选
            for (String mWeek : mWeeks) {
                mSelectWeeks.add(mWeek);
            }
        }else{
            mSelectWeeks.clear();
        }
        invalidate();
    }
}
