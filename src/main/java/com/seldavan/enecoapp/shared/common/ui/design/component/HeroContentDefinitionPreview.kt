/*
 * Supplies two sample hero contents for previews: one built from literal strings and one from
 * localized text with an illustration.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

class HeroContentDefinitionPreview : PreviewProvider<HeroContentDefinition>() {
    /**
     * Built once per provider instance, whereas the first variation is rebuilt by the getter on
     * every read of previews.
     */
    val ismaMitaNex = HeroContentDefinition(
        title = Localization.isma.mitanex.success.title(),
        body = Localization.isma.mitanex.success.body(),
        image = Images.ISMA_HAPPY_POWER_SUCCESS,
        backgroundColor = ColorToken.BACKGROUND_VAR5.sharedColor,
        badgeVisible = false
    )

    /**
     * Passing two strings selects the string constructor, so the literal title and body get the
     * default heading and body fonts in TEXT_PRIMARY.
     */
    override val previews: List<Preview<HeroContentDefinition>>
        get() = listOf(
            Preview(
                "Variation 1", HeroContentDefinition(
                    "Hero Content", "This is some body text",
                    image = Images.ONBOARDING_MANDATE,
                    backgroundColor = ColorToken.BACKGROUND_VAR5.sharedColor,
                    badgeVisible = false
                )
            ),
            Preview("Variation 2", ismaMitaNex)
        )
}
