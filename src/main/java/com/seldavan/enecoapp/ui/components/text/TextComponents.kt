/*
 * Renders text in the app's design-system typography. Each named wrapper picks one FontToken,
 * combines it with a SharedColor into a Text.Style, and forwards to TextComponent. TextComponent
 * animates the color, derives the decoration and line height from the style's font, and draws a
 * material Text that carries the loadable modifier. AutoSizeTextComponent draws the same kind of
 * Text but shrinks the font on each layout pass until one line fits, and hides drawing until that
 * happens. The last two entry points adapt a nullable string and a TextDefinition, the latter
 * inside ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.ui.components.banner.BannerColorMapper
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.extensions.textStyle
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * The default color is TEXT_PRIMARY mapped through BannerColorMapper, and it is resolved again on
 * each call that omits it. Every wrapper down to BodyXSStrongTextComponent follows this pattern
 * and differs only in its FontToken, so a new size needs just another token here.
 */
@Composable
fun HeadingLTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.HEADING_L.toTextStyle(color), modifier)

@Composable
fun HeadingMTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.HEADING_M.toTextStyle(color), modifier)

@Composable
fun HeadingSTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.HEADING_S.toTextStyle(color), modifier)

@Composable
fun HeadingXSTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.HEADING_XS.toTextStyle(color), modifier)

/**
 * The XXS name maps to the HEADING_2XS token.
 */
@Composable
fun HeadingXXSTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.HEADING_2XS.toTextStyle(color), modifier)

@Composable
fun HeadingOverlineTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.HEADING_OVERLINE.toTextStyle(color), modifier)

@Composable
fun BodyLDefaultTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.BODY_L_DEFAULT.toTextStyle(color), modifier)

@Composable
fun BodyLStrongTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.BODY_L_STRONG.toTextStyle(color), modifier)

@Composable
fun BodyMDefaultTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.BODY_M_DEFAULT.toTextStyle(color), modifier)

@Composable
fun BodyMStrongTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.BODY_M_STRONG.toTextStyle(color), modifier)

@Composable
fun BodySDefaultTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.BODY_S_DEFAULT.toTextStyle(color), modifier)

@Composable
fun BodySStrongTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.BODY_S_STRONG.toTextStyle(color), modifier)

/**
 * Only this wrapper exposes textAlign; all the other wrappers leave it at the TextComponent
 * default of Start.
 */
@Composable
fun BodyXSDefaultTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
    textAlign: TextAlign = TextAlign.Start,
) = TextComponent(text, FontToken.BODY_XS_DEFAULT.toTextStyle(color), modifier, textAlign = textAlign)

@Composable
fun BodyXSStrongTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: SharedColor = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
) = TextComponent(text, FontToken.BODY_XS_STRONG.toTextStyle(color), modifier)

/**
 * The JvmName fixes the name of this overload in compiled JVM code; Kotlin callers still call it
 * TextComponent.
 */
@Composable
@JvmName("TextComponent_EqRRy2M")
fun TextComponent(
    text: String,
    style: Text.Style,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    lineThrough: Boolean = false,
) {
    // A changed style color fades to the new value instead of jumping; on first composition the
    // animation starts at the target, so nothing fades in.
    val color by animateColorAsState(style.color.toColor())

    // This call is fully qualified because the imported Text is the design-system type whose Style
    // is used here. A null lineHeight in the font falls back to TextUnit.Unspecified, so the
    // style's own line height applies.
    androidx.compose.material.Text(
        text = text,
        modifier = modifier.then(Modifier.loadable()),
        color = color,
        style = style.textStyle(),
        textDecoration = if (style.font.underline) {
            // Underline from the font takes priority, and lineThrough only applies when the font
            // is not underlined, so the two never combine.
            TextDecoration.Underline
        } else if (lineThrough) {
            TextDecoration.LineThrough
        } else {
            TextDecoration.None
        },
        textAlign = textAlign,
        lineHeight = style.font.lineHeight?.sp ?: TextUnit.Unspecified,
        maxLines = maxLines,
        softWrap = softWrap,
        overflow = overflow,
    )
}

@Composable
fun AutoSizeTextComponent(
    text: String,
    style: Text.Style,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineThrough: Boolean = false,
) {
    // The color animates the same way as in TextComponent.
    val color by animateColorAsState(style.color.toColor())
    // The theme flag is one of the keys of the remembered style, so a theme change rebuilds it.
    val isDarkTheme = isSystemInDarkTheme()
    // This style is remembered per text, style and theme, so a new one passed on recomposition
    // starts again from its own full font size and colors.
    var textStyle by remember(text, style, isDarkTheme) { mutableStateOf(style.textStyle(isDarkTheme)) }
    // Despite its name, this flag becomes true once a layout fits the width. It is not keyed, so
    // after the first fit it stays true for the life of this call site, even when the text style
    // is rebuilt.
    var hasOverflow by remember { mutableStateOf(false) }

    // Shrinks the font by 10% per layout pass until the text fits its width; drawing waits until then.
    androidx.compose.material.Text(
        text = text,
        modifier = modifier
            .drawWithContent { if (hasOverflow) drawContent() }
            .then(Modifier.loadable()),
        color = color,
        style = textStyle,
        textDecoration = if (style.font.underline) {
            TextDecoration.Underline
        } else if (lineThrough) {
            TextDecoration.LineThrough
        } else {
            TextDecoration.None
        },
        textAlign = textAlign,
        lineHeight = style.font.lineHeight?.sp ?: TextUnit.Unspecified,
        maxLines = maxLines,
        softWrap = false,
        overflow = overflow,
        onTextLayout = { layoutResult ->
            if (layoutResult.didOverflowWidth) {
                // Because softWrap is false, a text that is too long overflows its width instead
                // of wrapping. Each assignment to this state triggers another layout. For example,
                // a 20sp font goes to 18sp, then 16.2sp, then 14.58sp, stopping at the first size
                // that fits.
                textStyle = textStyle.copy(
                    fontSize = textStyle.fontSize * 0.9,
                )
            } else {
                // Drawing starts only from here, so the intermediate oversized layouts are never
                // painted.
                hasOverflow = true
            }
        },
    )
}

/**
 * A null text renders nothing at all, with no empty Text and no loadable placeholder. Otherwise it
 * delegates with this receiver as the style.
 */
@Composable
fun Text.Style.asComponent(
    text: String?,
    modifier: Modifier = Modifier,
) {
    text?.let { TextComponent(it, this, modifier) }
}

@Composable
fun TextComponent(
    modifier: Modifier = Modifier,
    properties: TextDefinition,
    style: Text.Style,
) {
    // The layout wrapper receives the definition itself, while the inner text gets the modifier it
    // hands on (the caller's, with the tag), its text and alignment, with default line limits and
    // overflow.
    ComponentLayout(modifier, properties) {
        TextComponent(
            modifier = it,
            text = properties.text,
            style = style,
            textAlign = when (properties.alignment) {
                // Because it is used as an expression, this when must cover every Alignment value,
                // so a new alignment will not compile until it is mapped here.
                Alignment.START -> TextAlign.Start
                Alignment.CENTER -> TextAlign.Center
                Alignment.END -> TextAlign.End
            },
        )
    }
}
