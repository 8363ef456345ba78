/*
 * Holds one profile product entry for kotlinx serialization, with the raw product type and
 * dynamic-pricing flag, and fills in the account product type and energy type from that string.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.productTypeEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductTypesDetail(
    @SerialName("productType")
    val productType: String,

    @SerialName("isDynamicPricing")
    val isDynamicPricing: Boolean,
) {
    // Derived from productType unless present in the serialized form
    @SerialName("accountProductType")
    val accountProductType: AccountProductType = AccountProductType.create(productType)

    /**
     * Comes from its own create call on productType, not from accountProductType, so a decoded
     * accountProductType does not affect it; it can be null.
     */
    val energyType: EnergyType? = AccountProductType.create(productType).productTypeEnum.energyType
}
