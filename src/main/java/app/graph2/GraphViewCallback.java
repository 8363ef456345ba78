/*
 * Adapts a GraphView into a one-argument function. Kind 0 casts the argument to UIState and
 * applies it as the loader state. Every other kind unboxes it as a Double for updateScaleMaximum,
 * where a null argument throws.
 */
package app.graph2;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.charts.regular.GraphView;

import kotlin.jvm.functions.Function1;

public final class GraphViewCallback implements Function1 {
    public final int kind;
    public final GraphView view;

    public GraphViewCallback(GraphView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GraphView.applyLoaderState(this.view, (UIState) obj);
            default:
                double doubleValue = (Double) obj;
                return GraphView.updateScaleMaximum(this.view, doubleValue);
        }
    }
}
