/*
 * Captures bar width, graph data, graph height and bar index, then on each call with a Composer
 * and an int passes all of them to BarGraphKt.drawSelectionBarEntry and returns its result.
 */
package app.graphs.lambdas;

import runtime.Composer;

import com.seldavan.enecoapp.ui.components.graphs.BarGraphKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BarGraphComposableLambda implements Function2 {
    public final /* synthetic */ int barIndex;
    public final /* synthetic */ float barWidth;
    public final /* synthetic */ long graphData;
    public final /* synthetic */ float graphHeight;

    /**
     * The arguments arrive as width, height, index, data, which is not the order invoke passes
     * them on in.
     */
    public /* synthetic */ BarGraphComposableLambda(float f, float f2, int i, long j) {
        this.barWidth = f;
        this.graphData = j;
        this.graphHeight = f2;
        this.barIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        return BarGraphKt.drawSelectionBarEntry(this.barWidth, this.graphData, this.graphHeight, this.barIndex, (Composer) obj, intValue);
    }
}
