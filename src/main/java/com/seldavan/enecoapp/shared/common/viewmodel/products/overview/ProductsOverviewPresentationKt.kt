/*
 * Converts products into overview list items: an extension builds the presentation wrapper, and
 * item maps its texts, icon, identifier and a details kind into a ProductItem.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.common.domain.products.imageType
import com.seldavan.enecoapp.shared.common.viewmodel.products.presentation
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.identifier
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewViewModelOutput.Item
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.hasDetails

/**
 * Each access creates a new wrapper.
 */
public val Product.overviewPresentation: ProductsOverviewPresentation
    get() = ProductsOverviewPresentation(this, presentation)

/**
 * grouped is copied unchanged into the item and is false by default.
 */
public fun ProductsOverviewPresentation.item(grouped: Boolean = false): Item.ProductItem {
    return Item.ProductItem(
        icon = product.type.imageType,
        title = title,
        subtitle = subtitle,
        footer = footer,
        tariffChange = tariffChange,
        identifier = product.identifier,
        details = when {
            // This check comes first, so any product with details gets the Product kind,
            // HAPPY_POWER included.
            product.hasDetails -> {
                Item.ProductItem.Details.HasDetails.Product
            }

            // A HAPPY_POWER product without details still opens MitaNex details, ACTIVE or EXPIRED
            // depending on whether the product is active.
            product.type.productNameEnum == ProductNameEnum.HAPPY_POWER -> {
                Item.ProductItem.Details.HasDetails.MitaNex(
                    if (product.isActive) {
                        Item.ProductItem.Details.HasDetails.MitaNex.MitaNexDetailsType.ACTIVE
                    } else {
                        Item.ProductItem.Details.HasDetails.MitaNex.MitaNexDetailsType.EXPIRED
                    },
                )
            }

            else -> {
                // All other products have no details.
                Item.ProductItem.Details.None
            }
        },
        grouped = grouped,
    )
}
