/*
 * Predicate that keeps only mock energy products whose product type is REDELIVERY, for use in list
 * filtering.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig

val RedeliveryProductFilter: (MockConfig.EnergyProduct) -> Boolean = { energyProduct -> energyProduct.productType == ProductTypeEnum.REDELIVERY }
