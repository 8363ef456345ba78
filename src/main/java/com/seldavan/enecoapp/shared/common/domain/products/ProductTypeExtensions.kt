/*
 * Picks the image shown for a product. A ProductType goes through its ProductNameEnum, except that
 * electricity with a "PEVP" marketing code, matched regardless of case, gets its own image. Any
 * name without a listed mapping gets the placeholder image. A product counts as a maintenance
 * product when its name is in the list kept on ProductType.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType

val ProductType.imageType: Image
    get() {
        val productNameEnum = this.productNameEnum
        return when (productNameEnum) {
            // Electricity with a "PEVP" marketing code uses the European wind image
            ProductNameEnum.ELECTRICITY -> {
                // A null marketing code or one that doesn't match makes run yield null, so the
                // elvis falls back to the name-based image. For example, "pevp" gives
                // PRODUCT_EUROPESEWIND, while "ABC" gives PRODUCT_HOLLANDSEWIND.
                return marketingCode?.run {
                    when (true) {
                        equals("PEVP", ignoreCase = true) -> Images.PRODUCT_EUROPESEWIND
                        else -> null
                    }
                }
                    ?: productNameEnum.imageType

            }
            else -> productNameEnum.imageType
        }
    }


val ProductNameEnum.imageType: Image
    get() = when (this) {
        ProductNameEnum.GAS -> Images.PRODUCT_GAS
        ProductNameEnum.ELECTRICITY -> Images.PRODUCT_HOLLANDSEWIND
        // The three warmth-related names share one image.
        ProductNameEnum.WARMTH, ProductNameEnum.WARMTEWINNER, ProductNameEnum.WARMTEWINNERSERVICE -> Images.PRODUCT_WARMTE
        ProductNameEnum.TOON -> Images.PRODUCT_TOON
        ProductNameEnum.TOONSERVICE -> Images.PRODUCT_TOONSERVICE
        ProductNameEnum.STUKJEZON -> Images.PRODUCT_STUKJEZON
        ProductNameEnum.WARMTHPRODUCTS -> Images.PRODUCT_KOUDE
        ProductNameEnum.HAPPY_POWER -> Images.PRODUCT_MITANEX
        ProductNameEnum.KETELCOMFORT -> Images.PRODUCT_KETELCOMFORT
        ProductNameEnum.HEAT_PUMP -> Images.WOMAN_HEATPUMP
        ProductNameEnum.HUURAPPARAAT -> Images.PRODUCT_HUURAPPARAAT
        ProductNameEnum.BRONWARMTE -> Images.PRODUCT_BRONWARMTE
        else -> Images.PRODUCT_PLACEHOLDER
    }

/**
 * A maintenance product is one whose name is listed in PRODUCTS_WHICH_HAVE_MAINTENANCE.
 */
val ProductType.isMaintenanceProduct: Boolean
    get() = ProductType.PRODUCTS_WHICH_HAVE_MAINTENANCE.contains(productNameEnum)
