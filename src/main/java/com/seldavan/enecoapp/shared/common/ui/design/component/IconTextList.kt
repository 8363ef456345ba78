/*
 * Describes a list of IconText entries that all share one IconText.Style. Properties holds the
 * items. Style adds item spacing, padding, an optional background color and a rounded-edges
 * padding. Previews builds check-marked sample entries from localized mandate usage bullet
 * strings.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.bullet1
import com.seldavan.enecoapp.shared.common.localization.bullet2
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

object IconTextList {

    data class Properties(
        val items: List<IconText.Properties>
    ) {
        /**
         * Lets callers pass the items directly: Properties(a, b) gives items = [a, b], and no
         * arguments give an empty list.
         */
        constructor(vararg item: IconText.Properties) : this(item.toList())
    }

    /**
     * Only itemStyle and itemSpacing must be given. The other fields default to Padding(), a null
     * background color and a roundedEdgesPadding of 0.
     */
    data class Style(
        val itemStyle: IconText.Style,
        val itemSpacing: Int,
        val padding: Padding = Padding(),
        val backgroundColor: SharedColor? = null,
        val roundedEdgesPadding: Int = 0
    )

    object Previews {
        /**
         * Each sample entry uses the check image at size 24, tinted with the feedback-success
         * color token.
         */
        private fun buildIconText(text: String) = IconText.Properties(
            icon = ImageDefinition(
                image = Images.IC_CHECK,
                size = Dimension(24),
                tint = ColorToken.FEEDBACK_SUCCESS.sharedColor
            ),
            text = text
        )

        /**
         * Two entries whose texts come from the localized bullet1 and bullet2 strings.
         */
        val default = Properties(
            buildIconText(L.mandate.usage.bullet1()),
            buildIconText(L.mandate.usage.bullet2())
        )

        /**
         * Exposes the two-item sample as the single preview named "Default".
         */
        val previews: List<Preview<Properties>> = listOf(
            Preview(name = "Default", properties = default)
        )
    }
}
