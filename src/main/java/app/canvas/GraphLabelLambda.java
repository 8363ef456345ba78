/*
 * Function object invoked with a DrawScope that either draws a line or draws a connector for a
 * circle-graph label. The choice depends on which constructor built it. Both constructors fill the
 * same four slots, but they take the arguments in different orders. $color holds either a
 * DrawAlign or a CompositeCircleGraph.Label, and invoke casts it according to classId.
 */
package app.canvas;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph;
import com.seldavan.enecoapp.ui.canvas.DrawAlign;
import com.seldavan.enecoapp.ui.canvas.DrawingKt;
import com.seldavan.enecoapp.ui.components.graphs.CircleGraphLabelsContent;

import kotlin.jvm.functions.Function1;

public final class GraphLabelLambda implements Function1 {
    // selects which drawing function this shared lambda class calls
    public final int classId;
    public final Object $color;
    public final float $offset;
    public final float $radius;
    public final long $start;

    /**
     * The Label constructor fixes classId at 1, which sends invoke to drawConnector.
     */
    public GraphLabelLambda(float f, CompositeCircleGraph.Label label, long j, float f2) {
        this.classId = 1;
        this.$radius = f;
        this.$color = label;
        this.$start = j;
        this.$offset = f2;
    }

    /**
     * The DrawAlign constructor fixes classId at 0, which sends invoke to drawLineOnCanvas. The
     * DrawAlign cast of $color in that branch relies on this pairing.
     */
    public GraphLabelLambda(float f, DrawAlign drawAlign, float f2, long j) {
        this.classId = 0;
        this.$radius = f;
        this.$color = drawAlign;
        this.$offset = f2;
        this.$start = j;
    }

    @Override
    public final Object invoke(Object p0) {
        int classId = this.classId;
        float f3 = this.$radius;
        Object f4 = this.$color;
        float f2 = this.$offset;
        long l = this.$start;
        switch (classId) {
            default:
                Object obj = p0;
                return CircleGraphLabelsContent.drawConnector(f3, (CompositeCircleGraph.Label)f4, l, f2, (DrawScope)obj);
            case 0:
                return DrawingKt.drawLineOnCanvas(f3, (DrawAlign)f4, f2, l, (DrawScope)p0);
        }
    }
}
