// Stand-in for the unserved library MPAndroidChart 3.1 (com.github.mikephil.charting): holds only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Pie (ring) chart: slices start at the top and run clockwise over the max angle, with a hole
 * (radius in percent of the pie radius) and an optional centre text.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private float mMinAngleForSlices = 0f;
    private float mMaxAngle = 360f;
    private float mHoleRadiusPercent = 50f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(0xFFFFFFFF);
        mCenterTextPaint.setColor(0xFF000000);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setMinAngleForSlices(float minAngle) {
        mMinAngleForSlices = minAngle;
    }

    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        IPieDataSet dataSet = mData.getDataSet();
        if (dataSet != null && radius > 0f) {
            List<PieEntry> values = dataSet.getValues();
            float total = 0f;
            for (PieEntry entry : values) {
                total += Math.abs(entry.getValue());
            }
            if (total > 0f) {
                float angle = 270f;
                for (int i = 0; i < values.size(); i++) {
                    float sweep = Math.abs(values.get(i).getValue()) / total * mMaxAngle;
                    // Thin slices are widened without narrowing the others, so the ring can run
                    // past the max angle. For example, values 1 and 99 with a 20° minimum give 20°
                    // + 356.4°. MPAndroidChart instead takes the extra angle from the larger
                    // slices so the total stays at the max angle.
                    if (sweep > 0f && sweep < mMinAngleForSlices) {
                        sweep = mMinAngleForSlices;
                    }
                    sweep *= mPhaseY;
                    mSlicePaint.setColor(dataSet.getColor(i));
                    canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
                    // Only the values are drawn here. The entry labels that MPAndroidChart draws
                    // on slices by default are never drawn.
                    if (dataSet.isDrawValuesEnabled() && sweep > 0f) {
                        drawValue(canvas, dataSet, values.get(i).getValue(), cx, cy, radius, angle + sweep / 2f);
                    }
                    angle += sweep;
                }
            }
        }

        if (mHoleRadiusPercent > 0f) {
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            float baseline = cy - (fm.ascent + fm.descent) / 2f;
            // This is a single drawText call, so line breaks in the centre text are not honoured.
            // MPAndroidChart lays centre text out over several lines.
            canvas.drawText(mCenterText.toString(), cx, baseline, mCenterTextPaint);
        }
    }

    private void drawValue(Canvas canvas, IPieDataSet dataSet, float value, float cx, float cy,
                           float radius, float angleDegrees) {
        String text = dataSet.getValueFormatter() != null
                ? dataSet.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
        // Midway between the hole and the outer edge.
        float r = radius * (1f + mHoleRadiusPercent / 100f) / 2f;
        double rad = Math.toRadians(angleDegrees);
        mValuePaint.setColor(dataSet.getValueTextColor());
        canvas.drawText(text, cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), mValuePaint);
    }
}
