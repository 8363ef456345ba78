/*
 * Turns each IconButtonToken into a complete IconButtonDefinition.Style built from shared design
 * tokens. The border and the two label text styles are built once per call and handed to every
 * branch, so all variants share the capsule-shaped border, the focus border and the label
 * typography. The variants differ only in their state colors, icon, button and tap-area sizes,
 * elevation and background shape. POSITIVE and NEGATIVE call iconButtonStyle again for DEFAULT and
 * swap only its two colors, so any edit to the DEFAULT branch also reaches them. The class holds
 * no state, and each call returns newly built objects.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.CapsuleRadius
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.StateColor

/**
 * Default implementation of [IconButtonStyleProvider]
 */
class DefaultIconButtonStyleProvider : IconButtonStyleProvider {
    /**
     * Builds a new Style on every call with no caching, so callers that need a stable instance
     * must keep the result themselves. The when is the return value and has no else branch, so
     * each new IconButtonToken value needs a branch here before this compiles. A POSITIVE or
     * NEGATIVE request runs this method twice: once for itself and once for DEFAULT.
     */
    override fun iconButtonStyle(token: IconButtonToken): IconButtonDefinition.Style {
        // Shared by every branch: at rest the border uses the NONE border style with its radius
        // replaced by CapsuleRadius, so each variant gets a capsule outline. When focused it
        // switches to the FOCUS style unchanged, which keeps that style's own radius rather than
        // the capsule one. Changing this value restyles all tokens at once.
        val iconButtonEnabledBorder = Border.State(
            active = BorderToken.NONE.style.copy(radius = CapsuleRadius),
            focused = BorderToken.FOCUS.style
        )
        // The unselected label style used by every branch. Its color is resolved through
        // appStyling's colorProvider, while textEmphasisStrong below resolves TEXT_PRIMARY through
        // the sharedColor extension. These are two separate lookups, so changing one path does not
        // change the other.
        val text = Text.Style(
            font = appStyling.fontProvider.font(FontToken.BODY_XS_DEFAULT),
            color = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)
        )
        // The selected label text, so a selected button's label reads heavier than the normal
        // label at the same extra-small size.
        val textEmphasisStrong = Text.Style(
            font = appStyling.fontProvider.font(FontToken.BODY_XS_STRONG),
            color = ColorToken.TEXT_PRIMARY.sharedColor
        )
        // Every branch except POSITIVE and NEGATIVE lists all fields of Style explicitly. Those
        // two inherit every field from DEFAULT through copy, so a field added to Style only has to
        // be filled in the explicit branches.
        return when (token) {
            // The baseline variant is a square normal-size button with a medium icon, the large
            // square tap area, X_SMALL elevation and no custom background shape. The icon color is
            // the same for active, pressed and hover, and changes only when disabled; all press
            // and hover feedback comes from the background color. POSITIVE and NEGATIVE are
            // derived from this branch.
            IconButtonToken.DEFAULT -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_ICON_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_M.value,
                buttonSize = DimensionToken.SQUARE_ICON_BUTTON_NORMAL.value,
                tapAreaSize = DimensionToken.SQUARE_TAPPABLE_L.value,
                //others
                elevation = ElevationToken.X_SMALL.style,
                backgroundShape = null,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // Identical to DEFAULT except for buttonSize, which uses the compact square size. The
            // icon stays medium and the tap area stays SQUARE_TAPPABLE_L. The visible button
            // shrinks while the touch target keeps the same size as in DEFAULT.
            IconButtonToken.COMPACT -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_ICON_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_M.value,
                buttonSize = DimensionToken.SQUARE_ICON_BUTTON_COMPACT.value,
                tapAreaSize = DimensionToken.SQUARE_TAPPABLE_L.value,
                //others
                elevation = ElevationToken.X_SMALL.style,
                backgroundShape = null,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // The only branch with a non-null backgroundShape. It pairs LEFT_POINTER with the
            // rectangle button size and the rectangle tap area in place of the square ones.
            // Colors, icon size, elevation and text match DEFAULT, so only the outline and
            // proportions differ.
            IconButtonToken.POINTER_LEFT -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_ICON_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_M.value,
                buttonSize = DimensionToken.RECTANGLE_ICON_BUTTON_NORMAL.value,
                tapAreaSize = DimensionToken.RECTANGLE_TAPPABLE_L.value,
                //others
                elevation = ElevationToken.X_SMALL.style,
                backgroundShape = IconButtonDefinition.Style.BackgroundShape.LEFT_POINTER,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // The background is transparent only while active. Pressed, disabled and hover still
            // show the regular icon-button background colors, so feedback appears on interaction.
            // Every size token is on the small or compact side here: small icon, compact button
            // and compact tap area. Elevation is NONE, which keeps a shadow from showing around an
            // invisible background.
            IconButtonToken.NO_BACKGROUND_COMPACT -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = ColorToken.TRANSPARENT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_ICON_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_S.value,
                buttonSize = DimensionToken.SQUARE_ICON_BUTTON_COMPACT.value,
                tapAreaSize = DimensionToken.SQUARE_TAPPABLE_COMPACT.value,
                //others
                elevation = ElevationToken.NONE.style,
                backgroundShape = null,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // Unlike NO_BACKGROUND_COMPACT, the disabled background here is also TRANSPARENT, so a
            // disabled button shows only its disabled-colored icon. Pressed and hover still paint
            // the icon-button background. Sizes match DEFAULT, with a normal square button and a
            // large tap area, but elevation is NONE.
            IconButtonToken.NO_BACKGROUND -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = ColorToken.TRANSPARENT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = ColorToken.TRANSPARENT.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_ICON_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_M.value,
                buttonSize = DimensionToken.SQUARE_ICON_BUTTON_NORMAL.value,
                tapAreaSize = DimensionToken.SQUARE_TAPPABLE_L.value,
                //others
                elevation = ElevationToken.NONE.style,
                backgroundShape = null,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // Icon, background and tap area all use the medium icon size, so the hit target is no
            // larger than the glyph; verticalSpacing is still set to X_2 as in every other branch.
            IconButtonToken.NO_BACKGROUND_NO_PADDING -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = ColorToken.TRANSPARENT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_ICON_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_M.value,
                buttonSize = DimensionToken.SQUARE_ICON_M.value,
                tapAreaSize = DimensionToken.SQUARE_ICON_M.value,
                //others
                elevation = ElevationToken.NONE.style,
                backgroundShape = null,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // The compact counterpart of NO_BACKGROUND_NO_PADDING: the icon, button and tap area
            // all use SQUARE_ICON_S. The touch target is therefore exactly the small glyph. State
            // colors match NO_BACKGROUND_NO_PADDING, including the non-transparent disabled
            // background.
            IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = ColorToken.TRANSPARENT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_ICON_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_S.value,
                buttonSize = DimensionToken.SQUARE_ICON_S.value,
                tapAreaSize = DimensionToken.SQUARE_ICON_S.value,
                //others
                elevation = ElevationToken.NONE.style,
                backgroundShape = null,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // The background is TRANSPARENT in all four states, so no state paints a fill. The
            // foreground instead takes the icon-button background tokens for each state. The glyph
            // itself shows the default, pressed, disabled and hover background colors that the
            // other variants use for their fills. Sizes follow NO_BACKGROUND_NO_PADDING, with
            // medium icon, button and tap area.
            IconButtonToken.NO_BACKGROUND_NO_PADDING_INVERTED -> IconButtonDefinition.Style(
                //colors
                backgroundColor = StateColor(
                    active = ColorToken.TRANSPARENT.sharedColor,
                    pressed = ColorToken.TRANSPARENT.sharedColor,
                    disabled = ColorToken.TRANSPARENT.sharedColor,
                    hover = ColorToken.TRANSPARENT.sharedColor
                ),
                foregroundColor = StateColor(
                    active = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DEFAULT.sharedColor,
                    pressed = IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED.sharedColor,
                    disabled = IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED.sharedColor,
                    hover = IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER.sharedColor
                ),
                //borders
                imageColor = null,
                borderStyle = iconButtonEnabledBorder,
                //dimensions
                iconSize = DimensionToken.SQUARE_ICON_M.value,
                buttonSize = DimensionToken.SQUARE_ICON_M.value,
                tapAreaSize = DimensionToken.SQUARE_ICON_M.value,
                //others
                elevation = ElevationToken.NONE.style,
                backgroundShape = null,
                verticalSpacing = SpacingToken.X_2.value,
                normalTextStyle = text,
                selectedTextStyle = textEmphasisStrong
            )

            // specialised colored IconButtons use default style
            IconButtonToken.POSITIVE -> iconButtonStyle(IconButtonToken.DEFAULT).copy(
                backgroundColor = StateColor(ColorToken.BACKGROUND_VAR5.sharedColor),
                foregroundColor = StateColor(ColorToken.ICON_PRIMARY.sharedColor)
            )

            // Like POSITIVE, this copies DEFAULT and replaces both colors with single-color
            // StateColor values: BACKGROUND_VAR2 for the fill and ICON_PRIMARY for the icon.
            // Sizes, border, elevation and text stay as in DEFAULT. The recursive call ends after
            // one step because the DEFAULT branch does not recurse.
            IconButtonToken.NEGATIVE -> iconButtonStyle(IconButtonToken.DEFAULT).copy(
                backgroundColor = StateColor(ColorToken.BACKGROUND_VAR2.sharedColor),
                foregroundColor = StateColor(ColorToken.ICON_PRIMARY.sharedColor)
            )
        }
    }
}
