/*
 * Text view that paints a rounded bar over its text, filled from the left to a fraction set by
 * setProgressPercent. onSizeChanged builds the inset bar rectangle that onDraw clips and fills, so
 * a draw before the first size change would find progressRect null.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {

    private Paint paint;
    private RectF progressRect;
    private float borderWidth;
    private float progress;
    private int max = 100;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80EEEEEE);
        // Converts 1.5dp to pixels: on a screen with density 2.0 this is 3px.
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeight = getMeasuredHeight();
        int count = canvas.save();
        // The clip's right edge scales the rect's right edge, not its width: w=200 and a border of
        // 3 give right 197, and progress 0.5 clips at 98.5.
        canvas.clipRect(progressRect.left,
                progressRect.top,
                progressRect.right * progress,
                progressRect.bottom);
        canvas.drawRoundRect(progressRect, viewHeight / 2.0f, viewHeight / 2.0f, paint);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressRect = new RectF();
        progressRect.left = borderWidth;
        progressRect.top = borderWidth;
        progressRect.right = w - borderWidth;
        progressRect.bottom = h - borderWidth;
    }

    /**
     * Example: 45 gives 0.45; a value above 100 gives more than 1, which widens the clip past the
     * bar so the whole bar is drawn.
     */
    public void setProgressPercent(int percent) {
        this.progress = percent / (float) max;
        invalidate();
    }
}
