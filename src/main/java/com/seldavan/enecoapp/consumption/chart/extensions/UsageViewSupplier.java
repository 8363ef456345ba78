/*
 * Turns UsageView click handlers into no-argument Kotlin functions. The which index picks chat,
 * info, settings, previous or next for 0 to 4; any other index, negative ones included, picks
 * retry. Each call passes only the stored view and returns the handler's result.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

import kotlin.jvm.functions.Function0;

public final class UsageViewSupplier implements Function0 {
    public final int which;
    public final UsageView view;

    public UsageViewSupplier(UsageView view, int which) {
        this.which = which;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                return UsageView.onChatClicked(view);
            case 1:
                return UsageView.onInfoClicked(view);
            case 2:
                return UsageView.onSettingsClicked(view);
            case 3:
                return UsageView.onPreviousClicked(view);
            case 4:
                return UsageView.onNextClicked(view);
            default:
                return UsageView.onRetryClicked(view);
        }
    }
}
