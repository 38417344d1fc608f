/*
 * Draws MPAndroidChart X-axis labels in up to two coloured lines. A label containing a space is
 * split there: the first part is drawn at the axis position with the first colour, and the second
 * part is drawn lower with the second colour. A label without a space is drawn whole in the first
 * colour. Both colours start as the same opaque grey and can be changed together or one at a time
 * before the chart draws.
 */
package com.galronex.smartbed.widget.chartaxis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自定义X轴标签颜色
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    /**
     * Colour of the first line, and of any label that has no space.
     */
    private int mFirstColor = 0xFF9B9B9B;
    private int mSecondColor = 0xFF9B9B9B;
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setColor(int color) {
        setFirstLineColor(color);
        setSecondLineColor(color);
    }

    public void setFirstLineColor(int color) {
        mFirstColor = color;
    }

    public void setSecondLineColor(int color) {
        mSecondColor = color;
    }


    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The second line's drop is the axis text size plus 5 px, so a 30 px text size puts it 35
        // px below y; the paints below use their own 10dp size.
        float lineHeight = mXAxis.getTextSize();
        // Only the first two parts are drawn, so "a b c" shows "a" over "b".
        String[] split = formattedLabel.split(" ");
        Paint firstLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstLinePaint.setColor(mFirstColor);
        firstLinePaint.setTextAlign(Paint.Align.LEFT);
        firstLinePaint.setTextSize(Utils.convertDpToPixel(10f));
        firstLinePaint.setTypeface(mXAxis.getTypeface());
        Paint secondLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondLinePaint.setColor(mSecondColor);
        secondLinePaint.setTextAlign(Paint.Align.LEFT);
        secondLinePaint.setTextSize(Utils.convertDpToPixel(10f));
        secondLinePaint.setTypeface(mXAxis.getTypeface());
        if (split.length > 1) {
            Log.i("xx", "0=" + split[0] + "\t1=" + split[1]);
            Utils.drawXAxisValue(c, split[0], x, y, firstLinePaint, anchor, angleDegrees);
            Utils.drawXAxisValue(c, split[1], x, y + 5f + lineHeight, secondLinePaint, anchor, angleDegrees);
        } else {
            // No space was found, so the whole label goes on the first line.
            Utils.drawXAxisValue(c, formattedLabel, x, y, firstLinePaint, anchor, angleDegrees);
        }
    }

}
