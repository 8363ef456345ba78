package com.seldavan.enecoapp.ui.screens.usage.components.widget

import D.E_2
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.DynamicPricingDayGraphCard

@Composable
fun E_2.DynamicPricingDayGraphCardContent(
    card: DynamicPricingDayGraphCard<*>
) {
    // The when covers Data and Empty; a new subtype of card.data must get a branch here.
    when (val data = card.data) {
        is DynamicPricingDayGraphCard.Data<*> -> DynamicPricingDayGraphWidgetContent(data)
        is DynamicPricingDayGraphCard.Empty<*> -> DynamicPricingDayGraphWidgetEmpty(data)
    }
}
