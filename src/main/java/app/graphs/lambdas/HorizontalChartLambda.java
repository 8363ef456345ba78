/*
 * Binds everything a horizontal chart needs so that one DrawScope argument can draw it, in a mode
 * fixed by the constructor used. The static constructor sets kind 0, and invoke then calls
 * HorizontalChartContent.drawChart$lambda$21. The scrolling constructor sets kind 1, and invoke
 * calls ScrollingHorizontalChartContent.drawCanvas. The Object fields definition, style$1 and
 * style$2 hold different types in each mode and are cast back in invoke according to kind, so the
 * constructor and the branch must agree.
 */
package app.graphs.lambdas;

import text.LabelMeasurer;

import runtime.MutableState;
import runtime.ParametersState;

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition;
import com.seldavan.enecoapp.ui.components.graphs.HorizontalChartContent;
import com.seldavan.enecoapp.ui.components.graphs.ScrollingHorizontalChartContent;

import listener.ComposeListener;

import kotlin.jvm.functions.Function1;

import drawing.DrawScope;

public final /* synthetic */ class HorizontalChartLambda implements Function1 {
    // 0 draws a static chart, 1 draws the canvas content.
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseHorizontalChartDefinition.Style style;
    public final /* synthetic */ boolean value;
    /**
     * Holds the StaticHorizontalChartDefinition in kind 0 and a ParametersState in kind 1.
     */
    public final /* synthetic */ Object definition;
    public final /* synthetic */ LabelMeasurer modifier;
    /**
     * Holds the PutScheduleCollector in kind 0 and the second ParametersState in kind 1.
     */
    public final /* synthetic */ Object style$1;
    /**
     * Holds the ComposeListener in kind 0 and the entries MutableState in kind 1.
     */
    public final /* synthetic */ Object style$2;
    /**
     * Holds the last ParametersState in kind 0 and derivedVisualZoomRange in kind 1; being typed,
     * it is passed on without a cast.
     */
    public final /* synthetic */ ParametersState style$3;

    public /* synthetic */ HorizontalChartLambda(StaticHorizontalChartDefinition staticHorizontalChartDefinition, schedule.PutScheduleCollector putScheduleCollector, BaseHorizontalChartDefinition.Style style, ComposeListener composeListener, boolean z, LabelMeasurer modifier, ParametersState parametersState) {
        this.kind = 0;
        this.definition = staticHorizontalChartDefinition;
        this.style$1 = putScheduleCollector;
        this.style = style;
        this.style$2 = composeListener;
        this.value = z;
        this.modifier = modifier;
        this.style$3 = parametersState;
    }

    /**
     * The fields are filled so that invoke hands them to drawCanvas in exactly this parameter
     * order, ahead of the DrawScope.
     */
    public /* synthetic */ HorizontalChartLambda(LabelMeasurer periodSelectorView, BaseHorizontalChartDefinition.Style style, boolean z, ParametersState derivedVisualZoomRange, ParametersState parametersState, ParametersState parametersState2, MutableState entries) {
        this.kind = 1;
        this.modifier = periodSelectorView;
        this.style = style;
        this.value = z;
        this.style$3 = derivedVisualZoomRange;
        this.definition = parametersState;
        this.style$1 = parametersState2;
        this.style$2 = entries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutableState mutableState;
        switch (this.kind) {
            case 0:
                StaticHorizontalChartDefinition staticHorizontalChartDefinition = (StaticHorizontalChartDefinition) this.definition;
                return HorizontalChartContent.drawChart$lambda$21(staticHorizontalChartDefinition, (schedule.PutScheduleCollector) this.style$1, this.style, (ComposeListener) this.style$2, this.value, this.modifier, this.style$3, (DrawScope) obj);
            default:
                ParametersState parametersState = (ParametersState) this.definition;
                ParametersState parametersState2 = (ParametersState) this.style$1;
                mutableState = (MutableState) this.style$2;
                return ScrollingHorizontalChartContent.drawCanvas(this.modifier, this.style, this.value, this.style$3, parametersState, parametersState2, mutableState, (DrawScope) obj);
        }
    }
}
