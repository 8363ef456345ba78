/*
 * Adapts a four-argument label draw to one of two drawBarLabel lambdas: HorizontalChartContent for
 * kind 0 and HorizontalChartCanvas for anything else. The chart Style, a boolean and a
 * LabelMeasurer are fixed at construction. Each call supplies a DrawScope, the label bounds, a
 * Boolean and the chart item, which are passed on in that order after the captured values.
 */
package app.graphs.lambdas;

import text.LabelMeasurer;

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition;
import com.seldavan.enecoapp.ui.components.graphs.HorizontalChartContent;
import com.seldavan.enecoapp.ui.components.graphs.HorizontalChartCanvas;

import kotlin.jvm.functions.Function4;

import drawing.DrawScope;

public final /* synthetic */ class HorizontalChartItemLambda implements Function4 {
    // Selects which bar label drawer this instance forwards to.
    public final /* synthetic */ int kind;
    /**
     * Holds the boolean constructor argument, passed second to either target.
     */
    public final /* synthetic */ boolean style;
    public final /* synthetic */ LabelMeasurer value;
    /**
     * Holds the chart Style, always passed first to either target.
     */
    public final /* synthetic */ BaseHorizontalChartDefinition.Style modifier;

    public /* synthetic */ HorizontalChartItemLambda(BaseHorizontalChartDefinition.Style style, boolean z, LabelMeasurer labelMeasurer, int i) {
        this.kind = i;
        this.modifier = style;
        this.style = z;
        this.value = labelMeasurer;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // The third argument is unboxed with booleanValue, so a null there fails with
                // NullPointerException.
                return HorizontalChartContent.drawBarLabel$lambda$15(this.modifier, this.style, this.value, (DrawScope) obj, (geometry.LabelBounds) obj2, ((Boolean) obj3).booleanValue(), (BaseHorizontalChartDefinition.ChartItem) obj4);
            default:
                return HorizontalChartCanvas.drawBarLabel$lambda$7(this.modifier, this.style, this.value, (DrawScope) obj, (geometry.LabelBounds) obj2, ((Boolean) obj3).booleanValue(), (BaseHorizontalChartDefinition.ChartItem) obj4);
        }
    }
}
