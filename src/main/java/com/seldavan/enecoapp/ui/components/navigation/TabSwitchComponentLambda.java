/*
 * Composable body for the tab switch content. Unless the call is skipped, it reads the current
 * value of the shared MutableState. It passes that value, the label "switch" and a remembered
 * TabSwitchRow lambda to b_2.c. TabSwitchRow gets the modifier, style, definition, analytics
 * handler and the same MutableState instance.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import androidx.compose.runtime.MutableState;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabSwitchComponentLambda implements Function2 {
    /**
     * Shared state: its value is read on each run, and the instance itself is handed on to
     * TabSwitchRow.
     */
    public final MutableState $parentScope;
    public final androidx.compose.ui.Modifier $modifier;
    public final TabSwitchDefinition.Style $style;
    public final TabSwitchDefinition $definition;
    public final AnalyticsHandler $analyticsHandler;

    public TabSwitchComponentLambda(MutableState mutableState, androidx.compose.ui.Modifier modifier, TabSwitchDefinition.Style style, TabSwitchDefinition definition, AnalyticsHandler analyticsHandler) {
        this.$parentScope = mutableState;
        this.$modifier = modifier;
        this.$style = style;
        this.$definition = definition;
        this.$analyticsHandler = analyticsHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        // The low two bits of the second argument are the changed flags. Work is skipped only when
        // they equal 2 and the composer reports skipping.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.K();
        } else {
            // The fixed key -1878306251 lets rememberComposableLambda keep one wrapper across
            // recompositions, updated with each new TabSwitchRow.
            com.google.firebase.firestore.local.b_2.c(this.$parentScope.getValue(), null, null, "switch", androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1878306251, true, new TabSwitchRow(this.$modifier, this.$style, this.$definition, this.$analyticsHandler, this.$parentScope), $composer, 54), $composer, 27648, 6);
        }
        return Unit.INSTANCE;
    }
}
