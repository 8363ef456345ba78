/*
 * Function object that pairs a stored GraphSettings with an incoming one and passes both to the
 * settings-update helper of either the breakdown detail or the usage graph model. It returns the
 * helper's result.
 */
package app.graph;

import com.seldavan.enecoapp.shared.common.model.graph.BreakdownDetailGraphModelImpl;
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings;

import kotlin.jvm.functions.Function1;

public final class GraphSettingsAction implements Function1 {
    public final int variant;
    public final GraphSettings settings;

    public GraphSettingsAction(final GraphSettings settings, final int variant) {
        this.variant = variant;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 means breakdown detail; every other value means usage graph.
        switch (this.variant) {
            case 0:
                return BreakdownDetailGraphModelImpl.updateSettingsLambda$lambda$15(this.settings, (GraphSettings) obj);
            default:
                return UsageGraphModelImpl.updateSettingsLambda$lambda$15(this.settings, (GraphSettings) obj);
        }
    }
}
