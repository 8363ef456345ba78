/*
 * Predicate that is true only for products whose productType is REDELIVERY, shaped as a function
 * for passing to filter.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

object RedeliveryProductFilter : (MockConfig.EnergyProduct) -> Boolean {
    override fun invoke(product: MockConfig.EnergyProduct) =
        product.productType == ProductTypeEnum.REDELIVERY
}
