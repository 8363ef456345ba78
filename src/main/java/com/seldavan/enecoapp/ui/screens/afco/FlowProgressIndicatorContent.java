/*
 * Composable slot content that takes a flow progress indicator definition and draws a divider
 * followed by the indicator, styled from the held AFCO style. A null definition draws nothing, so
 * the divider appears only together with an indicator.
 */
package com.seldavan.enecoapp.ui.screens.afco;

import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel;
import com.seldavan.enecoapp.ui.components.divider.DividerComponentKt;
import com.seldavan.enecoapp.ui.components.navigation.flow.FlowProgressIndicatorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FlowProgressIndicatorContent implements Function3 {
    public final AfcoFlowViewModel.Style style;

    public FlowProgressIndicatorContent(AfcoFlowViewModel.Style style) {
        this.style = style;
    }

    @Override
    public final Object invoke(Object progressIndicatorArg, Object composerArg, Object changedArg) {
        FlowProgressIndicatorDefinition progressIndicator = (FlowProgressIndicatorDefinition) progressIndicatorArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // Skip when the indicator is unchanged and the composer is skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(progressIndicator) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (progressIndicator != null) {
                DividerComponentKt.DividerComponent(null, null, composer, 0, 3);
                // The indicator's look comes from the style's flow progress indicator entry.
                FlowProgressIndicatorComponentKt.FlowProgressIndicatorComponent(progressIndicator, this.style.getFlowProgressIndicator(), composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
