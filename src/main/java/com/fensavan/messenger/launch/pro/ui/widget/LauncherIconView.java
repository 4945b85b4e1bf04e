/*
 * Draws a translucent black rectangle over the lower part of the view. Its top edge moves down as
 * progress rises from 0 to 100, so the covered area shrinks as progress grows.
 */
package com.fensavan.messenger.launch.pro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dark overlay on an app icon that shrinks from the top as the progress (0 to 100) grows.
 */
public class LauncherIconView extends View {
    public final Paint paint = new Paint();
    public int progress;

    public LauncherIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 0, 0, 0));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress, boolean animate) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0, then asks for a redraw.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a height of 200 and progress 25 give a top of 50, so the bottom 150 pixels
        // are covered; at 100 the rectangle has no height.
        float top = getHeight() * progress / 100f;
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
