/*
 * Pairs a SendEventUseCase with an event name and forwards both to AppNavigationKt's screen-start
 * or screen-resume tracking when invoked.
 */
package com.seldavan.enecoapp.ui.navigation;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;

import kotlin.jvm.functions.Function0;

public final class StringActionHandler implements Function0 {
    public final String $eventName;
    // Selects which tracking callback invoke() dispatches to.
    public final int classId;
    public final SendEventUseCase useCase;

    /**
     * The event name is fixed per instance, so each tracked screen needs its own handler.
     */
    public StringActionHandler(SendEventUseCase sendEventUseCase, String str, int i) {
        this.classId = i;
        this.useCase = sendEventUseCase;
        this.$eventName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 tracks start; any other classId tracks resume.
        switch (this.classId) {
            case 0:
                return AppNavigationKt.trackScreenStart$lambda$0(this.useCase, this.$eventName);
            default:
                return AppNavigationKt.trackScreenResume$lambda$1(this.useCase, this.$eventName);
        }
    }
}
