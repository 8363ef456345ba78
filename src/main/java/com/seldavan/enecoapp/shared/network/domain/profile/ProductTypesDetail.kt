/*
 * Serializable product type string plus dynamic pricing flag, with account product type and energy
 * type derived from that string at construction.
 */
package com.seldavan.enecoapp.shared.network.domain.profile

import com.seldavan.enecoapp.shared.network.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.network.domain.customer.getProductTypeEnum
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.serialization.Serializable

@Serializable
data class ProductTypesDetail(
    val productType: String,
    val isDynamicPricing: Boolean
){
    val accountProductType = AccountProductType.create(productType)

    /**
     * Maps the parsed product type to its enum and keeps that enum's energyType.
     */
    val enegyType = getProductTypeEnum(AccountProductType.create(productType)).energyType
}
