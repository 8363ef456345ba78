/*
 * Function object that passes a stored period type and the incoming GraphSettings to a
 * period-update helper and returns that helper's result. The helper belongs to either the
 * breakdown detail model or the usage graph model.
 */
package app.graph;

import com.seldavan.enecoapp.shared.common.model.graph.BreakdownDetailGraphModelImpl;
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphPeriodType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings;

import kotlin.jvm.functions.Function1;

public final class GraphPeriodAction implements Function1 {
    public final int variant;
    public final GraphPeriodType periodType;

    public GraphPeriodAction(final GraphPeriodType periodType, final int variant) {
        this.variant = variant;
        this.periodType = periodType;
    }

    @Override
    public final Object invoke(Object graphSettings) {
        // Only variant 0 picks the breakdown detail model; every other value, including negatives,
        // picks the usage graph model.
        switch (this.variant) {
            case 0:
                return BreakdownDetailGraphModelImpl.updateGraphPeriodTypeLambda$lambda$1(this.periodType, (GraphSettings) graphSettings);
            default:
                return UsageGraphModelImpl.updateGraphPeriodTypeLambda$lambda$1(this.periodType, (GraphSettings) graphSettings);
        }
    }
}
