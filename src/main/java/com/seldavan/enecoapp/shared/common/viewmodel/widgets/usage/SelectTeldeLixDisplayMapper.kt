/*
 * Function object that turns a chosen day-graph display into a UsageCarouselViewModel event,
 * pairing each display with the product type fixed at construction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

class SelectTeldeLixDisplayMapper(
    val productType: ProductType,
) : (DynamicPricingDayGraphCard.Display) -> UsageCarouselViewModel.Event {
    override fun invoke(event: DynamicPricingDayGraphCard.Display): UsageCarouselViewModel.Event {
        return UsageCarouselViewModel.Event.SelectTeldeLixDisplayType(productType, event)
    }
}
