/*
 * Provides one default and one loading product list item definition for design previews, combined
 * into a list of titled Preview entries.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview

internal class ProductListItemDefinitionPreviews {

    /**
     * The loading item.
     */
    val loading = ProductListItemDefinition.Loading("loading")

    /**
     * Initializers run in order, so loading must stay declared above this list; properties is a
     * function and yields a new item each time.
     */
    val previews = listOf(
        Preview("Default", properties()),
        Preview("Loading", loading),
    )

    /**
     * All properties of an item.
     */
    fun properties() = ProductListItemDefinition.Default(
        id = "",
        image = Images.PRODUCT_GAS,
        title = "Gas",
        body = "Voorbeeld Gas\n3 jaar",
        subText = "Einddatum: 21-01-2020",
    )
}
