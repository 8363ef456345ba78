/*
 * Holds a serializable product whose marketing code and product type are kept as raw strings and
 * turned into enums only when read. Name, description, discount, image and items all come from the
 * first entry of discountProductDetails, so they fall back to null, or an empty list, when that
 * list is empty. The secondary constructor stores each enum's code string.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.common.images.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val denotationType: String? = null,
    val discountProductDetails: List<ProductDetails>,
    @SerialName("marketingProductCodeType")
    val marketingProductCodeTypeString: String,
    @SerialName("productType")
    val productTypeString: String,
) {
    // The labels argument is accepted but not stored
    constructor(
        s: String? = null,
        discountProductDetails: List<ProductDetails>,
        marketingProductCode: MarketingProductCodeTypeEnum,
        productType: ProductNameEnum,
        labels: List<Label>,
    ) : this(s, discountProductDetails, marketingProductCode.code, productType.code)

    enum class MarketingProductCodeTypeEnum(val code: String) {
        REQUIRED("required"), OPTIONAL("optional"), OPTIONAL_SINGLE("optionalSingle")
        ;

        companion object {
            /**
             * Matches case-insensitively, so "OPTIONALSINGLE" resolves to OPTIONAL_SINGLE; a
             * string matching no code returns null instead of throwing.
             */
            fun fromCode(code: String): MarketingProductCodeTypeEnum? {
                entries.forEach {
                    if (code.equals(it.code, ignoreCase = true)) return it
                }
                return null
            }
        }
    }

    /**
     * Any entries after the first are ignored.
     */
    val items: List<String>
        get() = discountProductDetails.firstOrNull()?.items ?: emptyList()
    val marketingProductCode: MarketingProductCodeTypeEnum?
        get() = MarketingProductCodeTypeEnum.fromCode(marketingProductCodeTypeString)
    val productDiscount: String?
        get() = discountProductDetails.firstOrNull()?.productDiscount
    val productImage: Image?
        get() = discountProductDetails.firstOrNull()?.productImage
    /**
     * Recomputed through ProductNameEnum.create on every read, with nothing cached.
     */
    val productType: ProductNameEnum
        get() = ProductNameEnum.create(productTypeString)
    val productdescription: String?
        get() = discountProductDetails.firstOrNull()?.productdescription
    val productname: String?
        get() = discountProductDetails.firstOrNull()?.productname
}
