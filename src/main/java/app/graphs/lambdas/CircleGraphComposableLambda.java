/*
 * One class serves two drawing callbacks, and the constructor used fixes which one through kind.
 * The Label constructor sets 0, so invoke calls invokeDrawLabel. The Properties constructor sets
 * 1, so invoke calls invokeMultiCircleGraphComponent. Both keep their label or properties in the
 * shared Object field totalValuesSum and cast it back on use, so its runtime type matches kind for
 * instances built here. The same float, Modifier2 and int fields feed both targets, in a different
 * order for each.
 */
package app.graphs.lambdas;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph;
import com.seldavan.enecoapp.ui.components.graphs.CircleGraphComponentKt;

import kotlin.jvm.functions.Function2;

import ui.Modifier2;

public final /* synthetic */ class CircleGraphComposableLambda implements Function2 {
    public final /* synthetic */ float thickness;
    public final /* synthetic */ float startAngle;
    public final /* synthetic */ Modifier2 modifier;
    public final /* synthetic */ int segments;
    public final /* synthetic */ Object totalValuesSum;
    public final /* synthetic */ int value;
    // 0 draws a label, 1 draws the multi-circle graph.
    public final /* synthetic */ int kind;

    /**
     * The first float becomes startAngle and the second thickness, and invokeDrawLabel receives
     * startAngle ahead of the modifier.
     */
    public /* synthetic */ CircleGraphComposableLambda(CompositeCircleGraph.Label label, float f, Modifier2 modifier2, float f2, int i, int i2) {
        this.kind = 0;
        this.totalValuesSum = label;
        this.startAngle = f;
        this.modifier = modifier2;
        this.thickness = f2;
        this.segments = i;
        this.value = i2;
    }

    /**
     * Here the modifier precedes both floats, matching the argument order
     * invokeMultiCircleGraphComponent expects.
     */
    public /* synthetic */ CircleGraphComposableLambda(CompositeCircleGraph.Properties properties, Modifier2 modifier2, float f, float f2, int i, int i2) {
        this.kind = 1;
        this.totalValuesSum = properties;
        this.modifier = modifier2;
        this.startAngle = f;
        this.thickness = f2;
        this.segments = i;
        this.value = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj2;
                return CircleGraphComponentKt.invokeDrawLabel((CompositeCircleGraph.Label) this.totalValuesSum, this.startAngle, this.modifier, this.thickness, this.segments, this.value, (Composer) obj, intValue);
            // Any kind other than 0 lands here; the constructors only ever set 1.
            default:
                int intValue2 = (Integer) obj2;
                return CircleGraphComponentKt.invokeMultiCircleGraphComponent((CompositeCircleGraph.Properties) this.totalValuesSum, this.modifier, this.startAngle, this.thickness, this.segments, this.value, (Composer) obj, intValue2);
        }
    }
}
