/*
 * Function object taking a Composer and an Integer that calls one of three composables with
 * captured arguments. classId 0 and 1 call the capsule-bar update functions with a DrawStyle held
 * in $size. classId 2 calls updateSizableCircularProgressIndicator with a Modifier held there
 * instead. $size is typed Object so that one class can carry either value, and invoke casts it
 * back in each branch.
 */
package app.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import com.seldavan.enecoapp.ui.canvas.DrawingKt;
import com.seldavan.enecoapp.ui.components.indicator.SizableCircularProgressIndicatorKt;

import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    // selects which composable this shared lambda class calls
    public final int classId;
    public final long $brush;
    public final float $color;
    public final Object $size;
    public final float $start;
    public final int $end;
    public final int $version;

    /**
     * Capsule-bar constructor. The caller supplies classId, and it must be 0 or 1 to match the
     * DrawStyle stored in $size.
     */
    public IndicatorLambda(float f, long j, DrawStyle modifier2, float f2, int i, int i2, int id) {
        this.classId = id;
        this.$color = f;
        this.$brush = j;
        this.$size = modifier2;
        this.$start = f2;
        this.$end = i;
        this.$version = i2;
    }

    /**
     * Indicator constructor. It fixes classId at 2, so invoke takes the default branch and casts
     * $size back to Modifier.
     */
    public IndicatorLambda(Modifier modifier2, long j, float f, float f2, int version, int i) {
        this.classId = 2;
        this.$size = modifier2;
        this.$brush = j;
        this.$color = f;
        this.$start = f2;
        this.$end = version;
        this.$version = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int classId = this.classId;
        float f = this.$color;
        long l = this.$brush;
        Object modifier2 = this.$size;
        float f2 = this.$start;
        int i2 = this.$end;
        int i = this.$version;
        switch (classId) {
            default:
                return SizableCircularProgressIndicatorKt.updateSizableCircularProgressIndicator((Modifier)modifier2, l, f, f2, i2, i, (Composer)p0, (Integer)p1);
            case 1:
                return DrawingKt.drawCapsuleBarUpdate(f, l, (DrawStyle)modifier2, f2, i2, i, (Composer)p0, (Integer)p1);
            case 0:
                return DrawingKt.drawCapsuleBarFromTopUpdate(f, l, (DrawStyle)modifier2, f2, i2, i, (Composer)p0, (Integer)p1);
        }
    }
}
