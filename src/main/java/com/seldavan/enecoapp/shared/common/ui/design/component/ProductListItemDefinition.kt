/*
 * Describes one product list row: a sealed Properties type with a filled Default variant and a
 * Loading placeholder, a Style holding image size, text styles and spacing, and Previews with
 * sample rows. Default combines its image with a Style's imageSize to build image properties, and
 * Loading borrows the preview sample, keeping only its own id.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension

object ProductListItemDefinition {

    sealed class Properties : ListDefinition.Item() {

        data class Default(
                override val id: String,
                val image: Image,
                val title: String,
                val body: String,
                val subText: String
        ) : Properties() {
            /**
             * The image comes from the row while the size comes from the caller's Style, so one
             * row can render at different sizes.
             */
            fun getImageProperties(style: Style) = ImageDefinition.Properties(image, style.imageSize)
        }

        data class Loading(override val id: String) : Properties() {
            /**
             * Recomputed on each access by copying the preview sample with this item's id, so the
             * placeholder shares the sample's content but keeps its own list identity.
             */
            val defaultProperties get() = Previews.properties().copy(id = id)
        }
    }

    data class Style(
            val imageSize: Dimension,
            val titleTextStyle: Text.Style,
            val bodyTextStyle: Text.Style,
            val subTextStyle: Text.Style,
            val imageSpacingRight: Int,
            val verticalContentSpacing: Int
    )

    object Previews {
        /**
         * Builds a new Default on each call, which both the Default preview and
         * Loading.defaultProperties use.
         */
        fun properties() = Properties.Default(
                id = "",
                image = Images.PRODUCT_GAS,
                title = "Gas",
                body = "Acme Gas\n3 jaar",
                subText = "Einddatum: 21-01-2020"
        )

        val loading = Properties.Loading(id = "loading")

        val previews: List<Preview<out ProductListItemDefinition.Properties>> = listOf(
                Preview(
                        name = "Default",
                        properties = properties()
                ),
                Preview(
                        name = "Loading",
                        properties = loading
                )
        )
    }
}
