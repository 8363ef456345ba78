/*
 * Holds the immutable state emitted on `CrossSellCommonViewModel.output`: a header string plus the
 * offers to show, each with its texts, button titles and optional image and footer.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.crosssell

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class CrossSellViewModelOutput(
    val header: String,
    val offers: List<Offer>
) {
    /**
     * The nullable fields (discount code, image, promotion text, footer) are optional per offer;
     * every other text is always present.
     */
    data class Offer(
        val id: String,
        val crossSellDiscountCode: String?,
        val type: CrossSellCommonViewModel.TypeViewModel,
        val image: Image?,
        val offerHeader: AttributedText,
        val offerPromotionText: AttributedText?,
        val offerText: AttributedText,
        val items: List<AttributedText>,
        val footer: Footer?,
        val moreInfoButtonTitle: AttributedText,
        val chooseButtonTitle: AttributedText,
        val skipButtonTitle: AttributedText
    ) {
        /**
         * All three texts are required, so a footer is either complete or left out as null.
         */
        data class Footer(
            val primaryText: AttributedText,
            val secondaryText: AttributedText,
            val tertiaryText: AttributedText
        )
    }
}
