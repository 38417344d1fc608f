/*
 * Abstract base for chart markers: it inflates a layout with three text views that subclasses fill
 * in refreshContent, and converts arrow and corner sizes from dp to pixels once in the
 * constructor. draw places the inflated content next to the highlighted point, above it when there
 * is room and below it otherwise, shifting it sideways so it does not run past the chart's left or
 * right edge. Before rendering the layout it paints a rounded background box and an arrow path
 * toward the point, then restores the canvas to its saved state.
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.DisplayUtil;

import java.text.DecimalFormat;

public abstract class CustomMarkerView extends MarkerView {
    /**
     * Both the box and the arrow are painted with this resource colour.
     */
    protected final int DEFAULT_INDICATOR_COLOR = getResources().getColor(R.color.transparent);
    DecimalFormat df = new DecimalFormat("0.00");
    protected TextView tvValue1;
    protected TextView tvValue2;
    protected TextView tvValue3;
    protected ValueFormatter valueFormatter;
    protected Bitmap bitmapForDot;
    /**
     * bitmapWidth and bitmapHeight hold the size of the dot at the point; with Java's default of
     * 0, bitmapHeight adds no extra vertical gap.
     */
    protected int bitmapWidth;
    protected int bitmapHeight;
    protected int ARROW_HEIGHT;
    protected int ARROW_WIDTH;
    protected float ARROW_OFFSET;
    protected float BG_CORNER;
    protected Context mContext;

    public CustomMarkerView(Context context) {
        super(context, R.layout.mark_view_custom_layout);
        mContext = context;
        tvValue1 = findViewById(R.id.value_1_tv);
        tvValue2 = findViewById(R.id.value_2_tv);
        tvValue3 = findViewById(R.id.value_3_tv);
        // Pixel sizes come from DisplayUtil.dip2px; for example 10 dp becomes 30 px on a 3x
        // screen.
        ARROW_HEIGHT = (int) DisplayUtil.dip2px(context, 10.0f);
        ARROW_WIDTH = (int) DisplayUtil.dip2px(context, 15.0f);
        ARROW_OFFSET = DisplayUtil.dip2px(context, 2.0f);
        BG_CORNER = DisplayUtil.dip2px(context, 2.0f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and puts its bottom edge on the point. It is consulted
        // only on the library's default drawing path, which draw falls back to when no chart is
        // attached.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Chart chartView = getChartView();
        // Without a chart there is no width to test for edge overflow, so the library's default
        // placement is used.
        if (chartView == null) {
            super.draw(canvas, posX, posY);
        } else {

            // Paints are created on every draw call and share the same fill colour.
            Paint paintBG = new Paint();// 背景画笔
            paintBG.setStyle(Paint.Style.FILL);
            paintBG.setAntiAlias(true);
            paintBG.setColor(DEFAULT_INDICATOR_COLOR);

            Paint paintArrow = new Paint();// 方向画笔
            paintArrow.setStyle(Paint.Style.FILL);
            paintArrow.setAntiAlias(true);
            paintArrow.setColor(DEFAULT_INDICATOR_COLOR);

            int width = getWidth();
            int height = getHeight();
            // The saved id is restored at the end, which undoes every translate below and leaves
            // the chart's canvas as it was.
            int saveId = canvas.save();
            canvas.translate(posX, posY);

            Path pathArrow = new Path();
            // 上方空间不足时标记显示在点的下方
            if (posY < (ARROW_HEIGHT + height + (bitmapHeight / 2.0f))) {
                // After this shift the box spans from posY + ARROW_HEIGHT down to posY +
                // ARROW_HEIGHT + height, and the arrow tip at -(ARROW_HEIGHT + height) lands back
                // on the point.
                canvas.translate(0, ARROW_HEIGHT + height + (bitmapHeight / 2.0f));
                // Right overflow: shift left by the part of the half-width that exceeds the space
                // to the right. For a chart 1000 wide, width 200 and posX 950, the shift is 50,
                // the box spans 800 to 1000, and the tip sits at +50, back over the point.
                if (posX > (chartView.getWidth() - (width / 2.0f))) {
                    //右边溢出
                    canvas.translate(-((width / 2.0f) - (chartView.getWidth() - posX)), 0);
                    pathArrow.moveTo((width / 2.0f) - (chartView.getWidth() - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                    pathArrow.lineTo(ARROW_WIDTH / 2.0f, -(height - BG_CORNER));
                    pathArrow.lineTo(-ARROW_WIDTH / 2.0f, -(height - BG_CORNER));
                    pathArrow.moveTo((width / 2.0f) - (chartView.getWidth() - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                } else if (posX > (width / 2.0f)) {
                    pathArrow.moveTo(0, -(ARROW_HEIGHT + height));
                    pathArrow.lineTo(ARROW_WIDTH / 2.0f, -(height - BG_CORNER));
                    pathArrow.lineTo(-ARROW_WIDTH / 2.0f, -(height - BG_CORNER));
                    pathArrow.lineTo(0, -(ARROW_HEIGHT + height));
                } else {
                    // Left overflow: shift right by width/2 - posX so the box's left edge lands at
                    // x = 0; the tip at -(width/2 - posX) points back at the original x.
                    canvas.translate((width / 2.0f) - posX, 0);
                    pathArrow.moveTo(-((width / 2.0f) - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                    pathArrow.lineTo(ARROW_WIDTH / 2.0f, -(height - BG_CORNER));
                    pathArrow.lineTo(-ARROW_WIDTH / 2.0f, -(height - BG_CORNER));
                    pathArrow.moveTo(-((width / 2.0f) - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + height + ARROW_OFFSET));
                }
                // The box is drawn after the arrow and covers its base, which lies BG_CORNER
                // inside the box edge, so only the tip shows outside.
                RectF bgRect = new RectF(-width / 2.0f, -height, width / 2.0f, 0);
                canvas.drawPath(pathArrow, paintArrow);
                canvas.drawRoundRect(bgRect, BG_CORNER, BG_CORNER, paintBG);
                // Moves the origin to the box's top-left corner so draw(canvas) renders the
                // inflated layout inside the box.
                canvas.translate(-width / 2.0f, -height);
            } else {
                // The origin moves up to the box's top edge. The box spans 0 to height, and the
                // tip at height + ARROW_HEIGHT falls at posY minus half the dot height.
                canvas.translate(0, -height - ARROW_HEIGHT - (bitmapHeight / 2.0f));
                // When the chart is narrower than the marker, both edge tests can hold; in this
                // branch the left test wins, while the lower branch tests the right edge first.
                if (posX < width / 2.0f) {
                    canvas.translate(width / 2.0f - posX, 0);
                    pathArrow.moveTo(-(width / 2.0f - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                    pathArrow.lineTo(ARROW_WIDTH / 2.0f, height - BG_CORNER);
                    pathArrow.lineTo(-ARROW_WIDTH / 2.0f, height - BG_CORNER);
                    pathArrow.moveTo(-(width / 2.0f - posX) + ARROW_OFFSET, ARROW_HEIGHT + height + ARROW_OFFSET);
                } else if (posX > chartView.getWidth() - width / 2.0f) {
                    canvas.translate(-(width / 2.0f - (chartView.getWidth() - posX)), 0);
                    pathArrow.moveTo((width / 2.0f - (chartView.getWidth() - posX) + ARROW_OFFSET), ARROW_HEIGHT + height + ARROW_OFFSET);
                    pathArrow.lineTo(ARROW_WIDTH / 2.0f, height - BG_CORNER);
                    pathArrow.lineTo(-ARROW_WIDTH / 2.0f, height - BG_CORNER);
                    pathArrow.moveTo((width / 2.0f - (chartView.getWidth() - posX) + ARROW_OFFSET), ARROW_HEIGHT + height + ARROW_OFFSET);
                } else {
                    pathArrow.moveTo(0, ARROW_HEIGHT + height);
                    pathArrow.lineTo(ARROW_WIDTH / 2.0f, height - BG_CORNER);
                    pathArrow.lineTo(-ARROW_WIDTH / 2.0f, height - BG_CORNER);
                    pathArrow.moveTo(0, ARROW_HEIGHT + height);
                }
                RectF bgRect = new RectF(-width / 2.0f, 0, width / 2.0f, height);
                canvas.drawPath(pathArrow, paintArrow);
                canvas.drawRoundRect(bgRect, BG_CORNER, BG_CORNER, paintBG);
                // The origin moves to the box's left edge; y is already at its top, so the layout
                // renders inside the box.
                canvas.translate(-width / 2.0f, 0);
            }
            // This is View.draw, which renders the inflated children at the current origin and
            // leaves the background and arrow under them.
            draw(canvas);
            canvas.restoreToCount(saveId);
        }
    }
}
