/*
 * Function object that applies one stored comparison type to an incoming GraphSettings value
 * through one of six static helpers, chosen by variant, and returns that helper's result
 * unchanged. Variants 0, 1 and 2 call the breakdown detail model's add, toggle and remove helpers.
 * Variants 3 and 4 call the usage graph model's add and toggle helpers.
 */
package app.graph;

import com.seldavan.enecoapp.shared.common.model.graph.BreakdownDetailGraphModelImpl;
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings;

import kotlin.jvm.functions.Function1;

public final class GraphComparisonAction implements Function1 {
    /**
     * Fixed at construction. Any value outside 0 to 4, negatives included, falls to the usage
     * graph model's remove helper.
     */
    public final int variant;
    public final GraphComparisonType comparisonType;

    public GraphComparisonAction(final GraphComparisonType comparisonType, final int variant) {
        this.variant = variant;
        this.comparisonType = comparisonType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to GraphSettings, so a value of any other type throws
                // ClassCastException here.
                return BreakdownDetailGraphModelImpl.addGraphComparisonTypeLambda$lambda$9(this.comparisonType, (GraphSettings) obj);
            case 1:
                return BreakdownDetailGraphModelImpl.toggleGraphComparisonTypeLambda$lambda$11(this.comparisonType, (GraphSettings) obj);
            case 2:
                return BreakdownDetailGraphModelImpl.removeGraphComparisonTypeLambda$lambda$13(this.comparisonType, (GraphSettings) obj);
            case 3:
                return UsageGraphModelImpl.addGraphComparisonTypeLambda$lambda$9(this.comparisonType, (GraphSettings) obj);
            case 4:
                return UsageGraphModelImpl.toggleGraphComparisonTypeLambda$lambda$11(this.comparisonType, (GraphSettings) obj);
            default:
                return UsageGraphModelImpl.removeGraphComparisonTypeLambda$lambda$13(this.comparisonType, (GraphSettings) obj);
        }
    }
}
