/*
 * Resolves every FontToken to a Text.Font in the ETELKA family, taking size, weight, line height
 * and letter spacing from FontSize, LineHeight and LetterSpacing tokens passed through px. The
 * heading, body and blockquote groups each follow a size ladder in which font size and line height
 * step down together. Underline variants are not spelled out; each calls font again for the
 * matching DEFAULT token and copies the result with underline set, so it follows any change to
 * that default. The three injected providers serve the FontProvider contract, and font itself
 * never reads them.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LetterSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LineHeightProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.FontSize
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LetterSpacing
import com.seldavan.enecoapp.shared.common.ui.design.token.LineHeight
import org.koin.core.component.inject

class SeldavanFontProvider : FontProvider {
    /**
     * inject resolves through Koin because FontProvider is a KoinComponent; each provider is
     * looked up lazily on first access, so a Koin definition for it must be registered by then or
     * that access fails.
     */
    override val letterSpacingProvider by inject<LetterSpacingProvider>()
    override val lineHeightProvider by inject<LineHeightProvider>()
    override val fontSizeProvider by inject<FontSizeProvider>()

    /**
     * The when has no else, so every FontToken needs a branch here; each call returns a freshly
     * built Font, and underline variants cost one extra recursive call.
     */
    override fun font(token: FontToken): Text.Font = when (token) {
        // Heading styles
        FontToken.HEADING_3XL -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_80),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_20X),
            letterSpacing = px(LetterSpacing.NARROW_M)
        )

        // Headings from 3XL to XL all use weight 700 and NARROW_M letter spacing, and only size
        // and line height step down: 64 with LINE_HEIGHT_16X here, against 80 with LINE_HEIGHT_20X
        // above.
        FontToken.HEADING_2XL -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_64),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_16X),
            letterSpacing = px(LetterSpacing.NARROW_M)
        )

        FontToken.HEADING_XL -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_48),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_12X),
            letterSpacing = px(LetterSpacing.NARROW_M)
        )

        // Letter spacing widens as headings shrink: L switches to NARROW_S, and from M down every
        // heading uses NORMAL.
        FontToken.HEADING_L -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_40),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_10X),
            letterSpacing = px(LetterSpacing.NARROW_S)
        )

        FontToken.HEADING_M -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_32),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_9X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.HEADING_S -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_24),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_7X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // From XS down, heading weight drops to 500; XS and 2XS share LINE_HEIGHT_6X although
        // their sizes are 20 and 18.
        FontToken.HEADING_XS -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_20),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_6X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.HEADING_2XS -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_18),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_6X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.HEADING_3XS -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_16),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_5X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // Overline is the one small heading back at weight 700, paired with WIDE letter spacing
        // and the smallest heading size, 14.
        FontToken.HEADING_OVERLINE -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_14),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_4X),
            letterSpacing = px(LetterSpacing.WIDE)
        )

        // Body styles
        FontToken.BODY_XL_DEFAULT -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_20),
            weight = Text.Font.Weight.FONT_WEIGHT_300,
            lineHeight = px(LineHeight.LINE_HEIGHT_7X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // Each body DEFAULT/STRONG pair shares size, line height and spacing and differs only in
        // weight, 300 against 500; here both are FONT_SIZE_20 with LINE_HEIGHT_7X.
        FontToken.BODY_XL_STRONG -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_20),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_7X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // Derived from BODY_XL_DEFAULT, so this is size 20, weight 300, LINE_HEIGHT_7X and NORMAL
        // spacing plus underline; changing the default changes this too.
        FontToken.BODY_XL_UNDERLINE -> {
            font(FontToken.BODY_XL_DEFAULT).copy(underline = true)
        }

        FontToken.BODY_L_DEFAULT -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_18),
            weight = Text.Font.Weight.FONT_WEIGHT_300,
            lineHeight = px(LineHeight.LINE_HEIGHT_7X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.BODY_L_STRONG -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_18),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_7X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // The explicit LINE_HEIGHT_7X equals BODY_L_DEFAULT's own line height, so the result
        // differs from the default only by the underline.
        FontToken.BODY_L_UNDERLINE -> {
            font(FontToken.BODY_L_DEFAULT).copy(
                lineHeight = px(LineHeight.LINE_HEIGHT_7X),
                underline = true
            )
        }

        FontToken.BODY_M_DEFAULT -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_16),
            weight = Text.Font.Weight.FONT_WEIGHT_300,
            lineHeight = px(LineHeight.LINE_HEIGHT_6X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.BODY_M_STRONG -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_16),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_6X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.BODY_M_UNDERLINE -> {
            font(FontToken.BODY_M_DEFAULT).copy(underline = true)
        }

        // Size 14 matches HEADING_OVERLINE, but this uses weight 300 and LINE_HEIGHT_5X; it is the
        // body font both error styles use.
        FontToken.BODY_S_DEFAULT -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_14),
            weight = Text.Font.Weight.FONT_WEIGHT_300,
            lineHeight = px(LineHeight.LINE_HEIGHT_5X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.BODY_S_STRONG -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_14),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_5X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // As with XL, L and M, only the DEFAULT of a size gets an underline variant; the XS and
        // 2XS sizes have none in this mapping.
        FontToken.BODY_S_UNDERLINE -> {
            font(FontToken.BODY_S_DEFAULT).copy(underline = true)
        }

        FontToken.BODY_XS_DEFAULT -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_12),
            weight = Text.Font.Weight.FONT_WEIGHT_300,
            lineHeight = px(LineHeight.LINE_HEIGHT_4X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.BODY_XS_STRONG -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_12),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_4X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // The 2XS pair is the smallest body size, FONT_SIZE_10 with LINE_HEIGHT_3X.
        FontToken.BODY_2XS_DEFAULT -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_10),
            weight = Text.Font.Weight.FONT_WEIGHT_300,
            lineHeight = px(LineHeight.LINE_HEIGHT_3X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        FontToken.BODY_2XS_STRONG -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_10),
            weight = Text.Font.Weight.FONT_WEIGHT_500,
            lineHeight = px(LineHeight.LINE_HEIGHT_3X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // Blockquote styles
        FontToken.BLOCKQUOTE_L -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_48),
            weight = Text.Font.Weight.FONT_WEIGHT_700,
            lineHeight = px(LineHeight.LINE_HEIGHT_12X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )

        // Shares size 32 and LINE_HEIGHT_9X with HEADING_M but uses weight 300, whereas
        // BLOCKQUOTE_L above keeps HEADING_XL's size, weight and line height and swaps NARROW_M
        // for NORMAL spacing.
        FontToken.BLOCKQUOTE_M -> Text.Font(
            family = SeldavanFontFamily.ETELKA.name,
            size = px(FontSize.FONT_SIZE_32),
            weight = Text.Font.Weight.FONT_WEIGHT_300,
            lineHeight = px(LineHeight.LINE_HEIGHT_9X),
            letterSpacing = px(LetterSpacing.NORMAL)
        )
    }
}
