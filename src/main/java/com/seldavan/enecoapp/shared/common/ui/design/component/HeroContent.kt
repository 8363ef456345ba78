/*
 * Describes a hero block: its title and body as attributed text, an image, a background colour and
 * a badge flag, with padding held apart in Style. The secondary constructors turn plain strings
 * into AttributedText with fixed fonts, so a caller picks at most the text colour. Preview builds
 * its sample through that string path.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.SharedColor

object HeroContent {

    object Preview {
        /**
         * Resolves to the five-argument string constructor, so the title gets HEADING_M and the
         * body BODY_M_DEFAULT, both in TEXT_PRIMARY.
         */
        val default = Properties(
            title = "Hero Content",
            body = "This is some body text",
            image = Images.ONBOARDING_MANDATE,
            backgroundColor = ColorToken.BACKGROUND_VAR5.sharedColor,
            badgeVisible = false
        )
    }

    data class Properties(
        val title: AttributedText,
        val body: AttributedText,
        val image: Image,
        val backgroundColor: SharedColor,
        val badgeVisible: Boolean
    ) {
        /**
         * Same result as the next constructor called with ColorToken.TEXT_PRIMARY as the text
         * colour.
         */
        constructor(
            title: String,
            body: String,
            image: Image,
            backgroundColor: SharedColor,
            badgeVisible: Boolean
        ) : this(
            title = title.attributed(FontToken.HEADING_M, ColorToken.TEXT_PRIMARY),
            body = body.attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
            image = image,
            backgroundColor = backgroundColor,
            badgeVisible = badgeVisible
        )

        /**
         * The single colour token is applied to both title and body; only the colour varies, and
         * the two fonts stay fixed.
         */
        constructor(
            title: String,
            body: String,
            textColorToken: ColorToken,
            image: Image,
            backgroundColor: SharedColor,
            badgeVisible: Boolean
        ) : this(
            title = title.attributed(FontToken.HEADING_M, textColorToken),
            body = body.attributed(FontToken.BODY_M_DEFAULT, textColorToken),
            image = image,
            backgroundColor = backgroundColor,
            badgeVisible = badgeVisible
        )
    }

    data class Style(
        val padding: Padding
    )

}
