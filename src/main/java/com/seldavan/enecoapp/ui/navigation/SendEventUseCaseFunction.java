/*
 * Packs one of nine screen-view tracking calls into a no-argument function over a stored
 * SendEventUseCase. functionId picks which screen's tracker runs when invoke is called. Ids 3 to 8
 * cover the start-screen variants: usage, store, the two TeldeLix screens, year check and home.
 */
package com.seldavan.enecoapp.ui.navigation;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductScreenKt;
import com.seldavan.enecoapp.ui.screens.start.TeldeLixOverviewStartScreen;
import com.seldavan.enecoapp.ui.screens.start.TeldeLixUsageStartScreen;
import com.seldavan.enecoapp.ui.screens.start.HomeStartScreen;
import com.seldavan.enecoapp.ui.screens.start.StoreStartScreen;
import com.seldavan.enecoapp.ui.screens.start.UsageStartScreen;
import com.seldavan.enecoapp.ui.screens.start.YearCheckStartScreen;

import kotlin.jvm.functions.Function0;

public final class SendEventUseCaseFunction implements Function0 {
    // Selects which tracking call invoke() runs.
    public final int functionId;
    /**
     * Passed unchanged to whichever tracker the id selects; this class adds no event data of its
     * own.
     */
    public final SendEventUseCase sendEventUseCase;

    public SendEventUseCaseFunction(SendEventUseCase sendEventUseCase, int i) {
        this.functionId = i;
        this.sendEventUseCase = sendEventUseCase;
    }

    @Override
    public final Object invoke() {
        // The id is read on each call, but it is final, so one instance always reports the same
        // screen.
        SendEventUseCase sendEventUseCase = this.sendEventUseCase;
        switch (this.functionId) {
            case 0:
                return ScreenViewTracking.trackScreenView(sendEventUseCase);
            case 1:
                return StoreNavigation.trackScreenView(sendEventUseCase);
            case 2:
                return EnergyRadarProductScreenKt.trackScreenView(sendEventUseCase);
            case 3:
                return UsageStartScreen.trackScreenView(sendEventUseCase);
            case 4:
                return StoreStartScreen.trackScreenView(sendEventUseCase);
            case 5:
                return TeldeLixOverviewStartScreen.trackScreenView(sendEventUseCase);
            case 6:
                return TeldeLixUsageStartScreen.trackScreenView(sendEventUseCase);
            case 7:
                return YearCheckStartScreen.trackScreenView(sendEventUseCase);
            // Any id other than 0 through 7 reports the home start screen, so a wrong id is
            // recorded as a home view instead of raising an error.
            default:
                return HomeStartScreen.trackScreenView(sendEventUseCase);
        }
    }
}
