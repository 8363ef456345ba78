/*
 * Provides a sample Default gas product item and a Loading item as labelled previews.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider

class ProductListItemDefinitionPreview : PreviewProvider<ProductListItemDefinition>() {
    /**
     * A function rather than a property, so each call returns a new Default item;
     * Loading.getDefaultProperties overwrites its empty id.
     */
    fun properties() = ProductListItemDefinition.Default(
        id = "",
        image = Images.PRODUCT_GAS,
        title = "Gas",
        body = "Voltaris Gas\n3 jaar",
        subText = "Einddatum: 21-01-2020"
    )

    val loading = ProductListItemDefinition.Loading(id = "loading")

    /**
     * Recomputed on each read, so the Default entry is a new item every time.
     */
    override val previews: List<Preview<ProductListItemDefinition>> get() = listOf(
        Preview("Default", properties()),
        Preview("Loading", loading)
    )
}
