/*
 * Draws a circular progress ring with an optional centred percentage label. setProgress animates
 * sweepAngle toward the angle for the given value, and every animation frame invalidates the view
 * so onDraw redraws the arc and text from that angle. The label is derived back from the current
 * angle, not from the last value passed in. One Paint is shared by both drawing steps, and each
 * step sets its own style before drawing.
 */
package com.brirodex.morsolstudio.Common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircularProgressBar extends View {

    //angle compensation
    //angle Animation
    private final float startAngle = -90;
    /**
     * Current arc length in degrees, from 0 upward. It is the only drawing state the animation
     * changes.
     */
    private float sweepAngle = 0;
    private float totalAngle = 360;
    //view size
    private int viewWidth;
    private int viewHeight;
    //progressbar
    private int progressColor = Color.WHITE;
    private int progressWidth = 20;
    private int animationDuration = 400;
    /**
     * Progress values are scaled against this. With 100 and a totalAngle of 360, one unit is 3.6
     * degrees.
     */
    private int maxProgress = 100;
    //text
    private boolean showText = true;
    private int textColor = Color.WHITE;
    //others
    private boolean roundCap = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer cast truncates. An angle of 179.9 gives 179.9 * 100 / 360 = 49.97, shown as 49.
     */
    private int toPercent(float angle) {
        return (int) (angle * maxProgress / totalAngle);
    }

    /**
     * For 50 with the defaults: 360 / 100 * 50 = 180 degrees, half the ring. Values above
     * maxProgress give more than a full turn.
     */
    private float toAngle(int percent) {
        return totalAngle / maxProgress * percent;
    }

    private void drawProgressArc(Canvas canvas) {
        // Bounds are inset by half the stroke width. The stroke is centred on the path, so this
        // keeps it inside the square of side min at the view's top-left.
        int min = Math.min(viewWidth, viewHeight);
        RectF circleBounds = new RectF(
                progressWidth / 2f,
                progressWidth / 2f,
                min - progressWidth / 2f,
                min - progressWidth / 2f);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);
        // Starting at -90 draws clockwise from twelve o'clock. useCenter false leaves an open arc
        // rather than a wedge.
        canvas.drawArc(circleBounds, startAngle, sweepAngle, false, paint);
    }

    private void drawProgressText(Canvas canvas) {
        paint.setTextSize((float) Math.min(viewWidth, viewHeight) / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        // The paint is shared with the arc, so its style, stroke width and colour are reset before
        // drawing text.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        int xPos = canvas.getWidth() / 2;
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the middle of the glyphs sits at the canvas centre.
        int yPos = (int) (((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2)));
        canvas.drawText(toPercent(sweepAngle) + "%", xPos, yPos, paint);
    }

    private void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateSize();
        drawProgressArc(canvas);
        if (showText) {
            drawProgressText(canvas);
        }
    }

    public void setProgress(int progress) {
        // The animation starts from the current sweepAngle, so a call during a running animation
        // continues from the in-between angle.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sweepAngle, toAngle(progress));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }
}
