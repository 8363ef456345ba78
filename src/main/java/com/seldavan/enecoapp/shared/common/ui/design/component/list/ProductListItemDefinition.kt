/*
 * Models product list items in two kinds: Default, which holds an image and three texts, and
 * Loading, which holds only an id. Style groups the image size, text styles and spacings used to
 * lay them out.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension

abstract class ProductListItemDefinition : ListDefinition.Item() {
    data class Default(
        override val id: String,
        val image: Image,
        val title: String,
        val body : String,
        val subText: String
    ): ProductListItemDefinition() {
        /**
         * Pairs this item's image with the size taken from the given style.
         */
        fun getImageProperties(style: ProductListItemDefinition.Style) = ImageDefinition(image, size = style.imageSize )
    }

    data class Loading(
        override val id: String
    ): ProductListItemDefinition() {
        /**
         * Creates a new preview provider and takes its sample Default item, replacing the sample's
         * empty id with this loading item's id.
         */
        fun getDefaultProperties() = ProductListItemDefinitionPreview().properties().copy(id = id)
    }

    data class Style(
        val imageSize: Dimension,
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val subTextStyle: Text.Style,
        val imageSpacingRight: Int,
        val verticalContentSpacing: Int
    )
}
