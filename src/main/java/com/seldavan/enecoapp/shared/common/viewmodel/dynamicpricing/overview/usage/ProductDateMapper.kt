/*
 * Pairs every product with the latest usage date derived from a month summary, keeping product
 * order. When the summary has no latestUsage, each date is null and viewModel.date is never
 * called.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

class ProductDateMapper(
    private val viewModel: TeldeLixUsageViewModelImpl,
    private val products: List<ProductDetailsWithEndDate>,
) {
    operator fun invoke(monthSummary: MonthSummary): List<UsageProduct> {
        return products.map {
            UsageProduct(
                productType = it,
                latestUsageDate = monthSummary.latestUsage?.let { latestUsage -> viewModel.date(latestUsage, it) },
            )
        }
    }
}
