package app.dispatch3;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.ui.components.layout.ActionAwareScreenContent;
import com.seldavan.enecoapp.ui.components.layout.AnalyticsScreenContent;
import com.seldavan.enecoapp.ui.components.layout.ModalBottomSheetContent;

import kotlin.jvm.functions.Function0;

/**
 * This is a no-argument action that records a screen through one AnalyticsHandler. caseIndex 0 and
 * 1 pick the action-aware and bottom-sheet tracking, and any other value sends the generic screen
 * event.
 */
public final class AnalyticsActionLambda implements Function0 {
    public final int caseIndex;
    public final AnalyticsHandler analyticsHandler;

    public AnalyticsActionLambda(AnalyticsHandler analyticsHandler, int i) {
        this.caseIndex = i;
        this.analyticsHandler = analyticsHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ActionAwareScreenContent.trackScreen(this.analyticsHandler);
            case 1:
                return ModalBottomSheetContent.trackScreen(this.analyticsHandler);
            default:
                return AnalyticsScreenContent.sendScreenEvent(this.analyticsHandler);
        }
    }
}
