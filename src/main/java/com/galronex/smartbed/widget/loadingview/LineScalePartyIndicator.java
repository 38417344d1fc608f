/*
 * Draws four rounded bars spread across the indicator, each scaled by its own endless animator so
 * the bars pulse out of step. onCreateAnimators builds one animator per bar; its listener writes
 * the current scale into scaleFloats and asks for a redraw. draw reads those shared values on each
 * frame, so the two methods communicate only through that array.
 */
package com.galronex.smartbed.widget.loadingview;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class LineScalePartyIndicator extends Indicator {
    public static final float SCALE = 1.0f;

    /**
     * Per-bar scale factors written by the animator listeners and read by draw; all start at 1 so
     * the bars are drawn at full size before any animator runs.
     */
    float[] scaleFloats = new float[]{SCALE, SCALE, SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The width is cut into nine slots and bar i is centred at width*(2i+2) - width/2, so for
        // a width of 90 the slot is 10 and centres fall at 15, 35, 55 and 75.
        float width = (getWidth() / 9);
        float translateY = getHeight() / 2;
        for (int i = 0; i < 4; i++) {
            // save and restore wrap each bar so its translate and scale do not carry over to the
            // next bar.
            canvas.save();
            float translateX = width * (i * 2 + 2) - width / 2;
            canvas.translate(translateX, translateY);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            // The rect is built around the translated origin so scaling shrinks the bar about its
            // own centre; its full height is 2/2.5, or 80%, of the view height.
            RectF rectF = new RectF(-width / 2, -getHeight() / 2.5f, width / 2, getHeight() / 2.5f);
            canvas.drawRoundRect(rectF, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Different durations and start delays per bar keep the four bars out of phase; each
        // animator runs 1.0 down to 0.4 and back to 1.0.
        long[] durations = new long[]{1260, 1430, 1010, 1730};
        long[] delays = new long[]{770, 290, 280, 740};

        for (int i = 0; i < 4; i++) {
            // A final copy of the loop index is needed for the anonymous listener to capture.
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f);
            scaleAnim.setDuration(durations[i]);
            // A repeat count of -1 is ValueAnimator.INFINITE, so each bar animates until the
            // animators are stopped.
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
