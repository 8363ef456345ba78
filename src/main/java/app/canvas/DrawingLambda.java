/*
 * Function object that takes a DrawScope and draws a capsule bar. It passes a float, a long and a
 * DrawStyle captured at construction, together with the scope, to one of two drawing functions.
 */
package app.canvas;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import com.seldavan.enecoapp.ui.canvas.DrawingKt;

import kotlin.jvm.functions.Function1;

public final class DrawingLambda implements Function1 {
    // selects which drawing function this shared lambda class calls
    public final int classId;
    public final long $brush;
    public final float $color;
    public final DrawStyle $size;

    public DrawingLambda(float f, long j, DrawStyle brush, int id) {
        this.classId = id;
        this.$color = f;
        this.$brush = j;
        this.$size = brush;
    }

    @Override
    public final Object invoke(Object p0) {
        int classId = this.classId;
        float f = this.$color;
        long l = this.$brush;
        DrawStyle brush = this.$size;
        // classId 0 calls drawCapsuleBarFromTopOnCanvas, and every other value falls to
        // drawCapsuleBarOnCanvas.
        switch (classId) {
            default:
                return DrawingKt.drawCapsuleBarOnCanvas(f, l, brush, (DrawScope)p0);
            case 0:
                return DrawingKt.drawCapsuleBarFromTopOnCanvas(f, l, brush, (DrawScope)p0);
        }
    }
}
