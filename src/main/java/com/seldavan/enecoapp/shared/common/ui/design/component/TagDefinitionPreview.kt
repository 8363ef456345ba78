/*
 * Lists four tag samples that cover two background and foreground color pairings, each shown with
 * and without the star icon. The preview system can then render TagDefinition in every
 * combination.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

class TagDefinitionPreview : PreviewProvider<TagDefinition>() {
    /**
     * The getter rebuilds the list and its TagDefinition objects on each access. Arguments are
     * positional in declaration order: text, image, backgroundColor, foregroundColor. "Dark" and
     * "Default" use the same colors and differ only in the icon, and passing null for the image
     * matches its default.
     */
    override val previews get() = listOf(
        Preview(
            name = "Light",
            properties = TagDefinition(
                "Tip",
                Images.ICON_STAR,
                ColorToken.BACKGROUND_VAR18.sharedColor,
                ColorToken.TEXT_PRIMARY.sharedColor,
            )
        ),
        Preview(
            name = "Light (No Icon)",
            properties = TagDefinition(
                "Tip",
                null,
                ColorToken.BACKGROUND_VAR18.sharedColor,
                ColorToken.TEXT_PRIMARY.sharedColor,
            )
        ),
        Preview(
            name = "Dark",
            properties = TagDefinition(
                "Tip",
                Images.ICON_STAR,
                ColorToken.BACKGROUND_VAR14.sharedColor,
                ColorToken.TEXT_PRIMARY_INVERTED.sharedColor,
            )
        ),
        Preview(
            name = "Default",
            properties = TagDefinition(
                "Tip",
                null,
                ColorToken.BACKGROUND_VAR14.sharedColor,
                ColorToken.TEXT_PRIMARY_INVERTED.sharedColor,
            )
        ),
    )
}
