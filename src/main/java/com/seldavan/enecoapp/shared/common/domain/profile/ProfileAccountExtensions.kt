package com.seldavan.enecoapp.shared.common.domain.profile

import com.seldavan.enecoapp.shared.common.domain.meterreadings.usageOverviewType
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.productTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount

internal val ProfileAccount.hasWarmth: Boolean get() = productTypes.any { it == AccountProductType.WARMTH }

internal val ProfileAccount.hasElectricity: Boolean get() = productTypes.any { it == AccountProductType.ELECTRICITY }

val ProfileAccount.hasGas: Boolean get() = productTypes.any { it == AccountProductType.GAS }

internal val ProfileAccount.hasGasOrElectricity: Boolean get() = hasGas || hasElectricity

internal val ProfileAccount.hasTapWater: Boolean get() = productTypes.any { it == AccountProductType.TAPWATER }

internal val ProfileAccount.productTypes: List<AccountProductType>
    get() {
        val productTypes = this.productTypesList ?: emptyList()
        return productTypes.map { AccountProductType.create(it) }
    }
private val ProfileAccount.productTypesList: List<String>?
    get() {
        val products = this.getProducts()
        return products?.map { it.productType }
    }
fun ProfileAccount.getProducts(): List<ProductTypesDetail>? {
    // With redelivery, a synthetic REDELIVERY entry is appended that copies the electricity
    // entry's dynamic-pricing flag, false when there is no electricity entry. Without product
    // details this still returns null.
    return if (this.hasRedelivery == true) {
        val electricityDetails = this._productTypesDetails?.find { it.type == UsageOverviewType.ELECTRICITY}
        this._productTypesDetails?.plus(ProductTypesDetail(AccountProductType.REDELIVERY.product, electricityDetails?.isDynamicPricing == true ))
    } else {
        _productTypesDetails
    }
}

internal fun ProfileAccount.getShouldDisplayTotalCostWidget(): Boolean {
    val products = getProducts()
    // Redelivery counts as a product here, so electricity with redelivery is enough to show the
    // total cost widget.
    return ((products != null) && products.size > 1)
}

internal val ProductTypesDetail.type: UsageOverviewType? get() = AccountProductType.create(this.productType).productTypeEnum.usageOverviewType

val ProfileAccount.hasNonDynamicPricingProducts: Boolean get() {
    // Unknown products (null) count as having non-dynamic pricing; an empty list counts as not
    // having it.
    val products = getProducts() ?: return true
    // A null flag is not counted as non-dynamic, only an explicit false.
    return products.any { it.isDynamicPricing == false }
}

/**
 * Hybrid means at least one non-dynamic product while the account as a whole is flagged as dynamic
 * pricing.
 */
val ProfileAccount.isHybrid: Boolean get() = hasNonDynamicPricingProducts && hasDynamicPricing == true
