/*
 * Binds an analytics SendEventUseCase and a NavHostController and, on invoke, passes both to one
 * of two close handlers that need the use case and the navigator together.
 */
package com.seldavan.enecoapp.ui.navigation;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;

import kotlin.jvm.functions.Function0;

public final class SendEventScreenFactory implements Function0 {
    // Selects which close callback invoke() dispatches to.
    public final int classId;
    public final SendEventUseCase useCase;
    public final androidx.navigation.NavHostController navigator;

    public SendEventScreenFactory(SendEventUseCase sendEventUseCase, androidx.navigation.NavHostController navHostController, int i) {
        this.classId = i;
        this.useCase = sendEventUseCase;
        this.navigator = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 targets ExplanationInfoBottomSheet; every other value, negative or positive,
        // targets EnergyRadarExplanationScreen.
        switch (this.classId) {
            case 0:
                return ExplanationInfoBottomSheet.onExplanationClose$lambda$1(this.useCase, this.navigator);
            default:
                return EnergyRadarExplanationScreen.logCloseAndNavigateBack$lambda$0(this.useCase, this.navigator);
        }
    }
}
