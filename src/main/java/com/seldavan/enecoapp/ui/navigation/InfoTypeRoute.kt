/*
 * Maps a usage graph header info type to the route of its explanation screen. The when is an
 * expression, so the compiler requires every info type to be covered. Only TeldeLixOverview
 * carries data: its route is the teldeLixOverviewInfo destination, a slash and the selected type's
 * name, so a destination "d" with a selected type named A gives "d/A".
 */
package com.seldavan.enecoapp.ui.navigation

import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader

/**
 * Each fixed info type maps to a shared route; only TeldeLixOverview builds a new route per
 * call.
 */
fun UsageGraphHeader.InfoType.route(): NavigationRoute = when (this) {
    UsageGraphHeader.InfoType.Budget -> NavigationRoutes.budgetExplanation
    UsageGraphHeader.InfoType.PriceCap -> NavigationRoutes.priceCapExplanation
    UsageGraphHeader.InfoType.PriceCapDetailed -> NavigationRoutes.priceCapDetailedExplanation
    UsageGraphHeader.InfoType.Solar -> NavigationRoutes.solarExplanation
    UsageGraphHeader.InfoType.TotalCost -> NavigationRoutes.totalCostExplanation
    UsageGraphHeader.InfoType.YearOverviewPriceCap -> NavigationRoutes.yearOverviewInfo
    is UsageGraphHeader.InfoType.TeldeLixOverview -> NavigationRoute(
        "${NavigationRoutes.teldeLixOverviewInfo.destination}/${selectedType.name}"
    )
    UsageGraphHeader.InfoType.ProductListExplanation -> NavigationRoutes.usageProductListExplanation
}
