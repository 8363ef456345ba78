/*
 * Function object taking a Composer and an Integer that calls a bar-drawing update with captured
 * size, style, radius, offset and int values. classId 0 calls drawPxBarUpdate and every other
 * value calls drawBarUpdate. Only classId decides between the PxRadius bar and the general Radius
 * bar.
 */
package app.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius;
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius;
import com.seldavan.enecoapp.ui.canvas.DrawingKt;

import kotlin.jvm.functions.Function2;

public final class RadiusDrawLambda implements Function2 {
    // selects which composable this shared lambda class calls
    public final int classId;
    public final float $radius;
    public final long $size;
    public final DrawStyle $start;
    public final Radius $color;
    public final float $offset;
    public final int $end;
    public final int $version;

    /**
     * When id is 0, the radius must be a PxRadius. invoke casts it to that type in the 0 branch,
     * so any other Radius would throw ClassCastException there.
     */
    public RadiusDrawLambda(float f, long j, DrawStyle brush, Radius radius, float f2, int i, int i2, int id) {
        this.classId = id;
        this.$radius = f;
        this.$size = j;
        this.$start = brush;
        this.$color = radius;
        this.$offset = f2;
        this.$end = i;
        this.$version = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int classId = this.classId;
        float f = this.$radius;
        long l = this.$size;
        DrawStyle brush = this.$start;
        Radius radius = this.$color;
        float f2 = this.$offset;
        int i2 = this.$end;
        int i = this.$version;
        switch (classId) {
            default:
                return DrawingKt.drawBarUpdate(f, l, brush, radius, f2, i2, i, (Composer)p0, (Integer)p1);
            case 0:
                return DrawingKt.drawPxBarUpdate(f, l, brush, (PxRadius)radius, f2, i2, i, (Composer)p0, (Integer)p1);
        }
    }
}
