// Stand-in for the unserved library IndicatorSeekBar 2.x (com.warkiz.widget): holds only the members this app calls.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar that reports through OnSeekChangeListener (also for progress set in code) and, while
 * the thumb is dragged, draws the indicator text above it: the format with ${PROGRESS} replaced
 * by the progress.
 */
public class IndicatorSeekBar extends SeekBar {
    private static final String PROGRESS_TOKEN = "${PROGRESS}";

    private OnSeekChangeListener mListener;
    private String mIndicatorTextFormat = PROGRESS_TOKEN;
    private boolean mTracking;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setTextSize(12f * context.getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(0xFF333333);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.fromUser = fromUser;
                    mListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
                invalidate();
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
                invalidate();
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public void setProgress(float progress) {
        // The float is rounded to an int, so 2.6 becomes 3. The library can keep fractional
        // progress when its float-progress mode is on.
        setProgress(Math.round(progress));
    }

    public void setMax(float max) {
        setMax(Math.round(max));
    }

    public void setMin(float min) {
        setMin(Math.round(min));
    }

    public void setIndicatorTextFormat(String format) {
        mIndicatorTextFormat = format;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mTracking || mIndicatorTextFormat == null) {
            return;
        }
        String text = mIndicatorTextFormat.replace(PROGRESS_TOKEN, String.valueOf(getProgress()));
        Rect thumb = getThumb() != null ? getThumb().getBounds() : new Rect();
        float x = getPaddingLeft() - getThumbOffset() + thumb.centerX();
        float y = Math.max(-mIndicatorPaint.ascent(), thumb.top - 4f);
        canvas.drawText(text, x, y, mIndicatorPaint);
    }
}
