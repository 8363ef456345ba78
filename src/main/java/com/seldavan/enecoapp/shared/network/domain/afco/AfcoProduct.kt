/*
 * Models a discount product decoded from JSON, keeping the marketing code type and product type as
 * raw strings and turning them into enums only when read through computed getters. The secondary
 * constructor goes the other way, storing each enum's code string. The remaining getters read only
 * the first entry of discountProductDetails, so later entries never reach them.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AfcoProduct(
    val denotationType: String? = null,
    val discountProductDetails: List<ProductDetails>,
    @SerialName(value = "marketingProductCodeType")
    val marketingProductCodeTypeString: String,
    @SerialName(value = "productType")
    val productTypeString: String
) {
    constructor(
        denotationType: String? = null,
        discountProductDetails: List<ProductDetails>,
        marketingProductCode: MarketingProductCodeTypeEnum,
        productType: ProductNameEnum,
        labels: List<Label>
    ) : this(
        denotationType,
        discountProductDetails,
        marketingProductCode.code,
        productType.code
    )

    /**
     * Recomputed on every read; null when the stored string matches no entry.
     */
    val marketingProductCode: MarketingProductCodeTypeEnum?
        get() {
            return MarketingProductCodeTypeEnum.fromCode(marketingProductCodeTypeString)
        }

    enum class MarketingProductCodeTypeEnum(val code: String) {
        REQUIRED("required"),
        OPTIONAL("optional"),
        OPTIONAL_SINGLE("optionalSingle");

        companion object {
            /**
             * Compares ignoring case, so "OptionalSingle" yields OPTIONAL_SINGLE; any unknown or
             * empty code yields null.
             */
            fun fromCode(code: String): MarketingProductCodeTypeEnum? {
                values().forEach { entry ->
                    if (code.equals(entry.code, true)) {
                        return entry
                    }
                }
                return null
            }
        }
    }

    val productType: ProductNameEnum
        get() {
            return ProductNameEnum.create(productTypeString)
        }

    val items: List<String>
        get() {
            // Empty when there are no details or the first entry's items is null.
            return discountProductDetails.firstOrNull()?.items.orEmpty()
        }

    val productDiscount: String?
        get() {
            // Null when the list is empty or the first entry lacks a discount.
            return discountProductDetails.firstOrNull()?.productDiscount
        }

    val productname: String?
        get() {
            return discountProductDetails.firstOrNull()?.productname
        }

    val productdescription: String?
        get() {
            return discountProductDetails.firstOrNull()?.productdescription
        }
}
