/*
 * Maps each emitted profile account to only those of its product type details that have dynamic
 * pricing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount

internal class DynamicPricingProductTypesFlow(
    private val source: Flow<ProfileAccount>,
) : Flow<List<ProductTypesDetail>?> {
    override suspend fun collect(collector: FlowCollector<List<ProductTypesDetail>?>) =
        source.collect { account ->
            collector.emit(account._productTypesDetails?.filter { it.isDynamicPricing })
        }
}
