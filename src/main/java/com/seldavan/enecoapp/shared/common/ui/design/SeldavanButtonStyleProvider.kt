/*
 * Maps each ButtonToken to a complete ButtonDefinition.Style by combining values from five
 * providers that Koin supplies. buttonStyle switches on the token and builds each style from
 * several parts: per-state colour sets from colorProvider, a border from borderProvider or a
 * BorderToken, four padding values and an icon gap from spacingProvider, a font from fontProvider,
 * and a fixed elevation. Nothing is cached, so every call resolves the tokens again and returns a
 * new Style. The providers are looked up lazily on first use, so their Koin definitions must exist
 * before the first call reaches them.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ElevationProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.asState
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.StateColor
import org.koin.core.component.inject

/**
 * The inject() delegates are Koin extensions on KoinComponent, and this class gets that Koin
 * context only through its ButtonStyleProvider supertype.
 */
class SeldavanButtonStyleProvider : ButtonStyleProvider {
    /**
     * Koin's inject() is lazy: each provider is fetched the first time its field is read, not when
     * this class is built. A missing definition therefore fails during the first buttonStyle call
     * that touches it, not at construction. The fields are public vals, so other code can read the
     * same instances.
     */
    val colorProvider: ColorProvider by inject()
    val fontProvider: FontProvider by inject()
    val borderProvider: BorderProvider by inject()
    val spacingProvider: SpacingProvider by inject()
    val elevationProvider: ElevationProvider by inject()

    /**
     * The when is used as an expression with no else branch, so it must cover every ButtonToken.
     * Adding a token breaks compilation here until a branch is written for it. Every branch sets
     * iconSize to 24 and elevation to NONE, so changing either for all buttons means editing each
     * branch.
     */
    override fun buttonStyle(token: ButtonToken): ButtonDefinition.Style =
        when (token) {
            // with(colorProvider) makes the provider the receiver, so the bare color(...) calls
            // inside the branch can resolve against it without a prefix.
            ButtonToken.PRIMARY_BIG -> with(colorProvider) {
                // The three positional colours follow the same active, pressed and disabled order
                // that Border.State names further down. Here the background moves from
                // BUTTON_PRIMARY_VAR1 to VAR2 when pressed and to LEGACY_BUTTON_DISABLED when
                // disabled, while the foreground gets a single colour. In Padding the first and
                // third arguments share X_3 and the second and fourth share X_4.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        color(ColorToken.BUTTON_PRIMARY_VAR1),
                        color(ColorToken.BUTTON_PRIMARY_VAR2),
                        color(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND),
                    ),
                    imageColor = null,
                    borderStyle = borderProvider.borderStyle(BorderToken.BUTTON_FILLED).asState,
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_M_STRONG),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // The inverted variant keeps the same padding, font, border and icon gap as
            // PRIMARY_BIG. Only its colours change.
            ButtonToken.PRIMARY_BIG_INVERTED -> with(colorProvider) {
                // The background is BUTTON_INVERTED for both the active and pressed states. So
                // here, unlike PRIMARY_BIG, pressing shows only in the foreground, which changes
                // from BUTTON_INVERTED_FOREGROUND to TEXT_BRAND.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        color(ColorToken.BUTTON_INVERTED),
                        color(ColorToken.BUTTON_INVERTED),
                        color(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.BUTTON_INVERTED_FOREGROUND),
                        color(ColorToken.TEXT_BRAND),
                        color(ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND),
                    ),
                    imageColor = null,
                    borderStyle = borderProvider.borderStyle(BorderToken.BUTTON_FILLED).asState,
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_M_STRONG),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // PRIMARY_SMALL matches PRIMARY_BIG in colours, border, icon size, icon gap and
            // elevation. A colour change to one of the two usually needs the same edit in the
            // other.
            ButtonToken.PRIMARY_SMALL -> with(colorProvider) {
                // The smaller size comes only from the padding and the font. Padding pairs drop
                // from X_3/X_4 to X/X_3, and the font changes from BODY_M_STRONG to BODY_S_STRONG.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        color(ColorToken.BUTTON_PRIMARY_VAR1),
                        color(ColorToken.BUTTON_PRIMARY_VAR2),
                        color(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND),
                    ),
                    imageColor = null,
                    borderStyle = borderProvider.borderStyle(BorderToken.BUTTON_FILLED).asState,
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X),
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X),
                        spacingProvider.spacing(SpacingToken.X_3),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_S_STRONG),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // SECONDARY_BIG is the only branch whose iconSpacing is SpacingToken.X rather than
            // X_3.
            ButtonToken.SECONDARY_BIG -> with(colorProvider) {
                // The background does not go through colorProvider. It wraps ARGBColor.transparent
                // directly in LightAndDarkColor for all three states, so no ColorToken mapping can
                // change it. NO_BACKGROUND, by contrast, reaches transparency through
                // ColorToken.TRANSPARENT. The border still comes from BUTTON_FILLED like the
                // filled buttons.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        LightAndDarkColor(ARGBColor.transparent),
                        LightAndDarkColor(ARGBColor.transparent),
                        LightAndDarkColor(ARGBColor.transparent),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.LINK_BRAND),
                        color(ColorToken.LINK_BRAND),
                        color(ColorToken.LEGACY_TEXT_DISABLED),
                    ),
                    imageColor = null,
                    borderStyle = borderProvider.borderStyle(BorderToken.BUTTON_FILLED).asState,
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X),
                    textFont = fontProvider.font(FontToken.BODY_M_STRONG),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // The icon colour travels through foregroundColor (imageColor is null). The disabled state switches to
            // ICON_INVERTED against the disabled background.
            ButtonToken.ICON_PRIMARY -> with(colorProvider) {
                // The border uses BorderToken.NONE but still gets a colour for each state, built
                // from the same VAR1, VAR2 and disabled tokens as the TERTIARY background. Padding
                // is X_5 on all four sides, which gives a square inset around the 24-unit icon.
                // textFont is set even though this style is meant for an icon.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        color(ColorToken.BACKGROUND_PRIMARY),
                        color(ColorToken.BACKGROUND_PRIMARY),
                        color(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.ICON_PRIMARY),
                        color(ColorToken.ICON_PRIMARY),
                        color(ColorToken.ICON_INVERTED),
                    ),
                    imageColor = null,
                    borderStyle = Border.State(
                        active = BorderToken.NONE.style(ColorToken.BUTTON_SECONDARY_VAR1),
                        pressed = BorderToken.NONE.style(ColorToken.BUTTON_SECONDARY_VAR2),
                        disabled = BorderToken.NONE.style(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_M_STRONG),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // ICON_SECONDARY is a copy of ICON_PRIMARY except for the active and pressed
            // foreground colours.
            ButtonToken.ICON_SECONDARY -> with(colorProvider) {
                // The foreground uses TEXT_BRAND instead of ICON_PRIMARY in the first two states.
                // The disabled colour stays ICON_INVERTED, so both icon buttons look the same when
                // disabled.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        color(ColorToken.BACKGROUND_PRIMARY),
                        color(ColorToken.BACKGROUND_PRIMARY),
                        color(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.TEXT_BRAND),
                        color(ColorToken.TEXT_BRAND),
                        color(ColorToken.ICON_INVERTED),
                    ),
                    imageColor = null,
                    borderStyle = Border.State(
                        active = BorderToken.NONE.style(ColorToken.BUTTON_SECONDARY_VAR1),
                        pressed = BorderToken.NONE.style(ColorToken.BUTTON_SECONDARY_VAR2),
                        disabled = BorderToken.NONE.style(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_M_STRONG),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // TERTIARY and LINK share the same three background colours. They differ in border,
            // padding, font and foreground.
            ButtonToken.TERTIARY -> with(colorProvider) {
                // Unlike the primary branches, the foreground has an explicit colour for each
                // state. The first two are both TEXT_ALWAYS_PRIMARY, so pressing changes only the
                // background from BUTTON_SECONDARY_VAR1 to VAR2. The disabled state drops to
                // LEGACY_TEXT_DISABLED.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        color(ColorToken.BUTTON_SECONDARY_VAR1),
                        color(ColorToken.BUTTON_SECONDARY_VAR2),
                        color(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.TEXT_ALWAYS_PRIMARY),
                        color(ColorToken.TEXT_ALWAYS_PRIMARY),
                        color(ColorToken.LEGACY_TEXT_DISABLED),
                    ),
                    imageColor = null,
                    borderStyle = borderProvider.borderStyle(BorderToken.BUTTON_FILLED).asState,
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                        spacingProvider.spacing(SpacingToken.X_3),
                        spacingProvider.spacing(SpacingToken.X_4),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_M_STRONG),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // LINK is the only branch with an even X_2 padding on every side and the
            // regular-weight BODY_M_DEFAULT font. That makes it the tightest box among the text
            // buttons.
            ButtonToken.LINK -> with(colorProvider) {
                // The disabled foreground is BUTTON_INVERTED_FOREGROUND rather than the
                // LEGACY_TEXT_DISABLED that TERTIARY uses, even though both sit on the same
                // LEGACY_BUTTON_DISABLED background. The border is NONE with colours for each
                // state, matching the icon buttons.
                ButtonDefinition.Style(
                    backgroundColor = StateColor(
                        color(ColorToken.BUTTON_SECONDARY_VAR1),
                        color(ColorToken.BUTTON_SECONDARY_VAR2),
                        color(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    foregroundColor = StateColor(
                        color(ColorToken.TEXT_PRIMARY),
                        color(ColorToken.TEXT_PRIMARY),
                        color(ColorToken.BUTTON_INVERTED_FOREGROUND),
                    ),
                    imageColor = null,
                    borderStyle = Border.State(
                        active = BorderToken.NONE.style(ColorToken.BUTTON_SECONDARY_VAR1),
                        pressed = BorderToken.NONE.style(ColorToken.BUTTON_SECONDARY_VAR2),
                        disabled = BorderToken.NONE.style(ColorToken.LEGACY_BUTTON_DISABLED),
                    ),
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_2),
                        spacingProvider.spacing(SpacingToken.X_2),
                        spacingProvider.spacing(SpacingToken.X_2),
                        spacingProvider.spacing(SpacingToken.X_2),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_M_DEFAULT),
                    elevation = ElevationToken.NONE.style,
                )
            }
            // NO_BACKGROUND gets its transparency from ColorToken.TRANSPARENT through
            // colorProvider, so the colour mapping can change it, unlike the fixed value in
            // SECONDARY_BIG. It is the only branch that uses the BODY_S_DEFAULT font together with
            // the X_5 padding on every side.
            ButtonToken.NO_BACKGROUND -> with(colorProvider) {
                // iconSize is 24 in every case; the padding plus font
                // height set the button height.
                ButtonDefinition.Style(
                    // Only the normal state is given; the other states keep their defaults.
                    backgroundColor = StateColor(
                        active = color(ColorToken.TRANSPARENT),
                    ),
                    foregroundColor = StateColor(
                        active = color(ColorToken.TEXT_PRIMARY),
                    ),
                    imageColor = null,
                    borderStyle = Border.State(
                        active = BorderToken.NONE.style(ColorToken.BUTTON_SECONDARY_VAR1),
                    ),
                    padding = Padding(
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                        spacingProvider.spacing(SpacingToken.X_5),
                    ),
                    iconSize = Dimension(24),
                    iconSpacing = spacingProvider.spacing(SpacingToken.X_3),
                    textFont = fontProvider.font(FontToken.BODY_S_DEFAULT),
                    elevation = ElevationToken.NONE.style,
                )
            }
        }
}
