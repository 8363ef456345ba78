/*
 * Supplies one "Default" preview of an icon-and-text list made from two localized bullet strings.
 * Both rows go through buildIconText, so they share one icon setup and differ only in text.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.bullet1
import com.seldavan.enecoapp.shared.common.localization.bullet2
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

internal class IconTextListPreview : PreviewProvider<IconTextListDefinition>() {
    /**
     * Fixes image, 24-unit size and success-feedback tint in one place, so any change here affects
     * every row of the preview.
     */
    private fun buildIconText(text: String): IconTextDefinition {
        return IconTextDefinition(
            icon = ImageDefinition(
                image = Images.IC_CHECK,
                size = Dimension(24),
                tint = ColorToken.FEEDBACK_SUCCESS.sharedColor,
            ),
            text = text,
        )
    }

    /**
     * This is a getter with no backing field, so the list and its localized strings are rebuilt on
     * every read.
     */
    override val previews: List<Preview<IconTextListDefinition>>
        get() = listOf(
            Preview(
                name = "Default",
                properties = IconTextListDefinition(
                    buildIconText(Localization.mandate.usage.bullet1()),
                    buildIconText(Localization.mandate.usage.bullet2()),
                ),
            ),
        )
}
