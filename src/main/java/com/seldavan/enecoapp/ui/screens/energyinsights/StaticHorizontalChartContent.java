/*
 * Composable content lambda that draws a static horizontal chart from a definition held in shared
 * mutable state, using the STATIC_LINE_WITH_DATA chart style.
 */
package com.seldavan.enecoapp.ui.screens.energyinsights;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartTokenKt;
import com.seldavan.enecoapp.ui.components.graphs.StaticHorizontalChartComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticHorizontalChartContent implements Function2 {
    /**
     * Read on each drawing pass rather than captured once, so a new value in this state changes
     * what the next pass draws.
     */
    public final MutableState chartDefinitionState;

    public StaticHorizontalChartContent(MutableState mutableState) {
        this.chartDefinitionState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            // Taken only when (changed & 3) is 2 and skipping is allowed; for example, changed 0
            // gives 0 and always draws.
            composerImpl.skipToGroupEnd();
        } else {
            StaticHorizontalChartComponentKt.StaticHorizontalChartComponent((StaticHorizontalChartDefinition) this.chartDefinitionState.getValue(),
                    HorizontalChartTokenKt.getStyle(HorizontalChartToken.STATIC_LINE_WITH_DATA), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
