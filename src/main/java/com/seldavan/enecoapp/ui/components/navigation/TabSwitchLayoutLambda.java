/*
 * Composable body for a single tab. Unless the call is skipped, it calls ComponentLayout with the
 * tab and a remembered TabItem lambda as content. TabItem receives the same tab together with the
 * analytics handler, the shared MutableState and the style.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import androidx.compose.runtime.MutableState;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition;
import com.seldavan.enecoapp.ui.components.layout.ComponentLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabSwitchLayoutLambda implements Function2 {
    public final TabSwitchDefinition.Tab $tab;
    public final AnalyticsHandler $analyticsHandler;
    public final MutableState $parentScope;
    public final TabSwitchDefinition.Style $style;

    public TabSwitchLayoutLambda(TabSwitchDefinition.Tab tab, AnalyticsHandler analyticsHandler, MutableState mutableState, TabSwitchDefinition.Style style) {
        this.$tab = tab;
        this.$analyticsHandler = analyticsHandler;
        this.$parentScope = mutableState;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        // Compose only when the inputs changed or the composer cannot skip
        if (((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping())) {
            // The tab is read into a local once and passed both to ComponentLayout and to TabItem,
            // so both get the same instance.
            TabSwitchDefinition.Tab tab = this.$tab;
            // The fixed key 642258399 lets rememberComposableLambda return the same wrapper across
            // recompositions, updated with the new TabItem. The first argument to ComponentLayout
            // is null.
            ComponentLayoutKt.ComponentLayout(null, tab, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(642258399, true, new TabItem(tab, this.$analyticsHandler, this.$parentScope, this.$style), $composer, 54), $composer, 384, 1);
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }
}
