/*
 * Describes a hero block made of a title, a body, an image, a background colour and a badge flag.
 * The title and body are stored as attributed text. The secondary constructors style plain strings
 * before delegating to the primary one. The style comes from the shared Styling, not from the
 * instance.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed

data class HeroContentDefinition(
    val title: AttributedText,
    val body: AttributedText,
    val image: Image,
    val backgroundColor: SharedColor,
    val badgeVisible: Boolean
) : ComponentDefinition<HeroContentDefinition.Style>() {
    /**
     * Styles plain strings as HEADING_M for the title and BODY_M_DEFAULT for the body, both in
     * TEXT_PRIMARY.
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
     * Uses the same font tokens as the overload above, but applies one caller-chosen colour token
     * to both title and body.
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

    data class Style(
        val padding: Padding,
    ) : ComponentStyle

    /**
     * Reads no instance field, so every hero content gets the one heroContentStyle held by the
     * given Styling.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.heroContentStyle
    }
}
