/*
 * Stand-in for com.balysv:material-menu's MaterialMenuDrawable, which no package registry here
 * serves. It holds only what the candle and pattern lists call: a drawable of three bars that turn
 * into a back arrow as the offset goes from 0 to 1, and back into bars from 1 to 2, mirrored when
 * RTL is enabled.
 */
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {

    /**
     * Line thickness in dp.
     */
    public enum Stroke {
        THIN(2);

        private final int width;

        Stroke(int width) {
            this.width = width;
        }
    }

    public enum AnimationState {
        BURGER_ARROW
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private boolean rtlEnabled;
    /**
     * 0 draws the bars, 1 the arrow, and values between blend the two.
     */
    private float progress;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(stroke.width * density);
        size = Math.round(24 * density);
    }

    public void setRTLEnabled(boolean rtlEnabled) {
        this.rtlEnabled = rtlEnabled;
        invalidateSelf();
    }

    public void setTransformationOffset(AnimationState animationState, float offset) {
        progress = offset <= 1 ? offset : 2 - offset;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float w = bounds.width();
        float h = bounds.height();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (rtlEnabled) {
            canvas.scale(-1, 1, w / 2, h / 2);
        }
        float left = 0.2f * w;
        float right = 0.8f * w;
        float mid = 0.5f * h;
        // The middle bar is the arrow's shaft; the outer bars swing in to become its head.
        canvas.drawLine(left, mid, right, mid, paint);
        float headEnd = right + (0.5f * w - right) * progress;
        canvas.drawLine(left, 0.3f * h + (mid - 0.3f * h) * progress, headEnd, 0.3f * h - 0.05f * h * progress, paint);
        canvas.drawLine(left, 0.7f * h - (0.7f * h - mid) * progress, headEnd, 0.7f * h + 0.05f * h * progress, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
