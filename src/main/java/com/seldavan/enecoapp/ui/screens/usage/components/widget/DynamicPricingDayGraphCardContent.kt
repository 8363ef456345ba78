/*
 * Chooses the body of a dynamic pricing day graph card from the type of its data: a Data value
 * draws the graph widget, and an Empty value draws the empty placeholder.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.DynamicPricingDayGraphCard

@Composable
fun ColumnScope.DynamicPricingDayGraphCardContent(
    card: DynamicPricingDayGraphCard<*>
) {
    when (val data = card.data) {
        is DynamicPricingDayGraphCard.Data<*> -> DynamicPricingDayGraphWidgetContent(data)
        is DynamicPricingDayGraphCard.Empty<*> -> DynamicPricingDayGraphWidgetEmpty(data)
    }
}
