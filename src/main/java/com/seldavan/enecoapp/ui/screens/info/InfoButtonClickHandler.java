/*
 * Click callback shared by two info screens; a fixed mode picks which screen's trackAndInvoke
 * receives the analytics handler, the selected button event and the click action.
 */
package com.seldavan.enecoapp.ui.screens.info;

import com.seldavan.enecoapp.shared.analytics.event.SelectButton;
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;

import kotlin.jvm.functions.Function0;

public final class InfoButtonClickHandler implements Function0 {
    public final int mode;
    public final AnalyticsHandler analyticsHandler;
    public final SelectButton selectButton;
    public final Function0 onClick;

    /**
     * The last argument is the mode; 0 routes to BottomSheetInfoScreenLambda.
     */
    public InfoButtonClickHandler(AnalyticsHandler analyticsHandler, SelectButton selectButton, Function0 function0, int i) {
        this.mode = i;
        this.analyticsHandler = analyticsHandler;
        this.selectButton = selectButton;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return BottomSheetInfoScreenLambda.trackAndInvoke(this.analyticsHandler, this.selectButton, this.onClick);
            // Every non-zero mode, not just 1, routes to InfoScreenScaffold.
            default:
                return InfoScreenScaffold.trackAndInvoke(this.analyticsHandler, this.selectButton, this.onClick);
        }
    }
}
