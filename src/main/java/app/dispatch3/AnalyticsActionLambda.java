package app.dispatch3;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This is a no-argument action that records a screen through one AnalyticsHandler. caseIndex 0 and
 * 1 pick the action-aware and bottom-sheet tracking, and any other value sends the generic screen
 * event.
 */
public final class AnalyticsActionLambda implements Function0 {
    public final int caseIndex;
    public final AnalyticsHandler analyticsHandler;

    public AnalyticsActionLambda(AnalyticsHandler analyticsHandler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.analyticsHandler = analyticsHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind (0: action-aware screen, 1: bottom sheet, other: generic screen) sends the
        // one screen event of its handler, as ActionAwareScreenContent.trackScreen,
        // ModalBottomSheetContent's remembered lambda and AnalyticsScreenContent.sendScreenEvent do.
        this.analyticsHandler.screenEvent();
        return Unit.INSTANCE;
    }
}
