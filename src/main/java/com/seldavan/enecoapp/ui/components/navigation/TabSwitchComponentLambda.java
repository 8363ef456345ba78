package com.seldavan.enecoapp.ui.components.navigation;

import Y.Z_2;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that builds the row of tabs inside the surface. The state read from the parent
 * scope is the value that drives the "switch" animation.
 */
public final class TabSwitchComponentLambda implements Function2 {
    public final Z_2 $parentScope;
    public final l0.q_2 $modifier;
    public final TabSwitchDefinition.Style $style;
    public final TabSwitchDefinition $definition;
    public final AnalyticsHandler $analyticsHandler;

    public TabSwitchComponentLambda(Z_2 mutableState, l0.q_2 modifier, TabSwitchDefinition.Style style, TabSwitchDefinition definition, AnalyticsHandler analyticsHandler) {
        this.$parentScope = mutableState;
        this.$modifier = modifier;
        this.$style = style;
        this.$definition = definition;
        this.$analyticsHandler = analyticsHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Y.m_2 $composer = (Y.m_2) p1;
        // Skipping is allowed only when the low two bits equal 2 and the composer agrees. In every
        // other case the row is recomposed.
        if ((((Number) p2).intValue() & 3) == 2 && ((Y.q_2) $composer).x()) {
            ((Y.q_2) $composer).K();
        } else {
            // The current tab state is read here on every composition, so a change in selection
            // recomposes the row under the "switch" label.
            com.google.firebase.firestore.local.b_2.c(TabSwitchComponentKt.TabSwitchComponent$lambda$2(this.$parentScope), null, null, "switch", g0.n_2.c(-1878306251, $composer, new TabSwitchRow(this.$modifier, this.$style, this.$definition, this.$analyticsHandler, this.$parentScope)), $composer, 27648, 6);
        }
        return Unit.INSTANCE;
    }
}
