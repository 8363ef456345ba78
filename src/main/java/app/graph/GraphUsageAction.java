/*
 * Function object that passes a stored usage type and the incoming GraphSettings to the usage-type
 * update helper of either the breakdown detail model or the usage graph model. It returns that
 * helper's result unchanged.
 */
package app.graph;

import com.seldavan.enecoapp.shared.common.model.graph.BreakdownDetailGraphModelImpl;
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType;

import kotlin.jvm.functions.Function1;

public final class GraphUsageAction implements Function1 {
    public final int variant;
    public final GraphUsageType usageType;

    public GraphUsageAction(final GraphUsageType usageType, final int variant) {
        this.variant = variant;
        this.usageType = usageType;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 chooses the breakdown detail model; all other variant values choose the usage
        // graph model.
        switch (this.variant) {
            case 0:
                return BreakdownDetailGraphModelImpl.updateUsageUsageTypeLambda$lambda$7(this.usageType, (GraphSettings) obj);
            default:
                return UsageGraphModelImpl.updateUsageUsageTypeLambda$lambda$7(this.usageType, (GraphSettings) obj);
        }
    }
}
