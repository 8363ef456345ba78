/*
 * Holds one ValueState and forwards a single argument to one of three callbacks chosen by kind.
 * Kind 0 goes to GestureProgressCollector, kind 1 to BarWidthCollector, and any other value to
 * HorizontalChartContent.updateMaxWidth. Each target receives the captured state first, then the
 * argument.
 */
package app.graphs.lambdas;

import runtime.ValueState;

import com.seldavan.enecoapp.ui.components.graphs.BarWidthCollector;
import com.seldavan.enecoapp.ui.components.graphs.GestureProgressCollector;
import com.seldavan.enecoapp.ui.components.graphs.HorizontalChartContent;

import kotlin.jvm.functions.Function1;

import geometry.ErrorHandlingLambda;

public final /* synthetic */ class GraphCallbackLambda implements Function1 {
    // Selects which callback this instance forwards to.
    public final /* synthetic */ int kind;
    public final /* synthetic */ ValueState callbackState;

    /**
     * The state comes first and the selector second.
     */
    public /* synthetic */ GraphCallbackLambda(ValueState valueState, int i) {
        this.kind = i;
        this.callbackState = valueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GestureProgressCollector.setProgressFromValue$lambda$11(this.callbackState, (ErrorHandlingLambda) obj);
            case 1:
                return BarWidthCollector.applyBarWidth$lambda$3(this.callbackState, (ErrorHandlingLambda) obj);
            // Only this branch expects an Integer; kinds 0 and 1 cast the argument to
            // ErrorHandlingLambda instead.
            default:
                int intValue = (Integer) obj;
                return HorizontalChartContent.updateMaxWidth$lambda$4(this.callbackState, intValue);
        }
    }
}
