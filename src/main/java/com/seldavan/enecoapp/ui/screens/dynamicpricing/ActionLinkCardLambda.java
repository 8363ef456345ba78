/*
 * Composable callback that draws the action link card of a dashboard default output, taking the
 * Composer and a change bitmask as its two arguments. The output is captured once, but
 * getActionLink is read again on every call, and both the drawn path and the skipped path return
 * Unit.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing;

import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel;
import com.seldavan.enecoapp.ui.components.card.ActionLinkCardComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLinkCardLambda implements Function2 {
    public final DynamicPricingDashboardViewModel.Output.Default output;

    public ActionLinkCardLambda(DynamicPricingDashboardViewModel.Output.Default def) {
        this.output = def;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int i = ((Number) p2).intValue();
        // Skip the group when nothing changed and the composer allows skipping
        if ((i & 3) != 2 || !composer.getSkipping()) {
            ActionLinkCardDefinition actionLink = this.output.getActionLink();
            // A null action link draws nothing, yet the group still ends normally here without
            // calling skipToGroupEnd.
            if (actionLink != null) {
                ActionLinkCardComponentKt.ActionLinkCardComponent(actionLink, null, null, composer, 0, 6);
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
