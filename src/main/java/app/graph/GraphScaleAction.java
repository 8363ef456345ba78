/*
 * Function object that passes a stored scale type and the incoming GraphSettings to the
 * scale-update helper of either the breakdown detail model or the usage graph model. It returns
 * whatever that helper returns.
 */
package app.graph;

import com.seldavan.enecoapp.shared.common.model.graph.BreakdownDetailGraphModelImpl;
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings;

import kotlin.jvm.functions.Function1;

public final class GraphScaleAction implements Function1 {
    public final int variant;
    public final GraphScaleType scaleType;

    public GraphScaleAction(final GraphScaleType scaleType, final int variant) {
        this.variant = variant;
        this.scaleType = scaleType;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 selects the breakdown detail model; any other value selects the usage graph
        // model.
        switch (this.variant) {
            case 0:
                return BreakdownDetailGraphModelImpl.updateGraphScaleTypeLambda$lambda$5(this.scaleType, (GraphSettings) obj);
            default:
                return UsageGraphModelImpl.updateGraphScaleTypeLambda$lambda$5(this.scaleType, (GraphSettings) obj);
        }
    }
}
