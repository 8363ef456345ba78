/*
 * Draws an image span with its drawable's bottom on the line bottom, then lifts it by half the
 * font descent so it sits closer to the text's middle.
 */
package views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override // android.text.style.ImageSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore keep both translations from affecting later drawing on the shared
        // canvas.
        canvas.save();
        Drawable drawable = getDrawable();
        float bottomY = bottom;
        Rect bounds = drawable.getBounds();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Example: with bottom 100, bounds.bottom 40 and descent 8, the drawable ends up with its
        // top at y 56.
        canvas.translate(x, bottomY - bounds.bottom);
        canvas.translate(0, -(fontMetricsInt.descent / 2));
        drawable.draw(canvas);
        canvas.restore();
    }
}
