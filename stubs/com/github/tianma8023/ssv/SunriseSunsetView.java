/*
 * Stand-in for the SunriseSunsetView library (com.github.tianma8023:SunriseSunsetView), which no
 * registry here serves: draws the day's arc from sunrise to sunset and the sun's place on it now.
 */
package com.github.tianma8023.ssv;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.tianma8023.model.Time;

import java.util.Calendar;

public class SunriseSunsetView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Time sunriseTime;
    private Time sunsetTime;
    /** Share of the day's arc that the sun has passed, from 0 at sunrise to 1 at sunset. */
    private float ratio = 0;

    public SunriseSunsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSunriseTime(Time sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public void setSunsetTime(Time sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    /** Moves the sun from sunrise to its place for the current time. */
    public void startAnimate() {
        if (sunriseTime == null || sunsetTime == null) return;
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int dayLength = sunsetTime.toMinutes() - sunriseTime.toMinutes();
        float target = dayLength <= 0 ? 0 : Math.max(0, Math.min(1, (minutes - sunriseTime.toMinutes()) / (float) dayLength));
        ValueAnimator animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            ratio = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float margin = getHeight() * 0.1f;
        RectF arc = new RectF(margin, margin, getWidth() - margin, 2 * getHeight() - 3 * margin);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawArc(arc, 180, 180, false, paint);
        double angle = Math.PI * (1 - ratio);
        float x = (float) (arc.centerX() + arc.width() / 2 * Math.cos(angle));
        float y = (float) (arc.centerY() - arc.height() / 2 * Math.sin(angle));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(x, y, margin, paint);
    }
}
