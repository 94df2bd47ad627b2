/*
 * Paints a red bar with its count beside it in dark grey. setRatio stores both values and
 * invalidates the view, so the next onDraw uses them.
 */
package com.dorverel.lib_mine.myfans.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorverel.app.lib_base.util.DimensionUtil;

/** A horizontal bar filling ratio of the width left beside the count, which is drawn after it. */
public class BarGraphItem extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int gap = DimensionUtil.dp2px(4);
    private double ratio;
    private int count;

    public BarGraphItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#FF0101"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(DimensionUtil.dp2px(12));
    }

    public void setRatio(double ratio, int count) {
        this.ratio = ratio;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = String.valueOf(count);
        // The bar gets the view width minus the text and the gap. For example, width 300, text 20,
        // gap 8 and ratio 0.5 give (300 - 20 - 8) * 0.5 = 136, and ratio 1 makes the text end at
        // the right edge.
        float barWidth = (float) ((getWidth() - textPaint.measureText(text) - gap) * ratio);
        canvas.drawRect(0, 0, barWidth, getHeight(), barPaint);
        // Because ascent is negative, (height - ascent - descent) / 2 centres the glyphs. For
        // example, height 40, ascent -11 and descent 3 put the baseline at 24.
        canvas.drawText(text, barWidth + gap, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
    }
}
