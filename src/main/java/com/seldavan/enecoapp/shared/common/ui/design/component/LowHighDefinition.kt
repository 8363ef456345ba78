/*
 * Describes a price-range component that holds either filled content or an explicit empty state,
 * and the style it draws from the app's styling. The secondary constructor turns two plain price
 * strings into text definitions tagged with the ids "lowestPrice" and "highestPrice", plus two
 * icon definitions that default to down and up arrows.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Container highlighting low and high price with arrow-down and arrow-up icons
 */
data class LowHighDefinition(val data: Data) : ComponentDefinition<LowHighDefinition.Style>() {

    /**
     * Each icon is wrapped with the same X_3 size whatever image is passed, so only the text and
     * the image itself vary per call.
     */
    constructor(
        lowestPrice: String,
        highestPrice: String,
        lowestPriceIcon: Image = Images.ARROW_DOWN_24,
        highestPriceIcon: Image = Images.ARROW_UP_24
    ) : this(
        data = Data.Content(
            lowestPrice = TextDefinition(text = lowestPrice, textId = "lowestPrice"),
            highestPrice = TextDefinition(text = highestPrice, textId = "highestPrice"),
            lowestPriceIcon = ImageDefinition(
                image = lowestPriceIcon,
                size = Dimension(size = SizeToken.X_3)
            ),
            highestPriceIcon = ImageDefinition(
                image = highestPriceIcon,
                size = Dimension(size = SizeToken.X_3)
            )
        )
    )

    /**
     * The style is taken from the app-wide component style provider rather than stored per
     * instance, so all LowHighDefinition instances share it.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.lowHighStyle

    companion object {
        /**
         * Shared empty instance; as a data class it equals any LowHighDefinition built with
         * Data.NoData.
         */
        val NO_DATA = LowHighDefinition(data = Data.NoData)
    }

    sealed class Data {
        data class Content(
            val lowestPrice: TextDefinition,
            val highestPrice: TextDefinition,
            val lowestPriceIcon: ImageDefinition,
            val highestPriceIcon: ImageDefinition
        ) : Data()

        data object NoData : Data()
    }

    /**
     * Specifies style of the [LowHighDefinition]
     */
    data class Style(
        val backgroundColor: SharedColor,
        val textStyle: Text.Style,
        val cornersRadius: SizeToken,
        val verticalPadding: SpacingToken,
        val horizontalPadding: SpacingToken,
        val itemsSpacing: SpacingToken,
        val sizeIfContentIsMissing: SizeToken
    ) : ComponentStyle
}
