/*
 * Converts the shared design system's text styles and fonts into Compose TextStyle and SpanStyle
 * values. Every conversion reads composeTextStyle on the font for size, weight, family and
 * spacing. The style variants then add a color resolved by toColor, either inside composition or
 * from an explicit dark-mode flag.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Only the listed fields are copied from the font, so the font's line height is left unspecified
 * in the result; the color is resolved within composition.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun Text.Style.textStyle(): TextStyle {
    return TextStyle(
        color = this.color.toColor(),
        fontSize = this.font.composeTextStyle.fontSize,
        fontWeight = this.font.composeTextStyle.fontWeight,
        fontFamily = this.font.composeTextStyle.fontFamily,
        letterSpacing = this.font.composeTextStyle.letterSpacing,
        textDecoration = this.font.composeTextStyle.textDecoration
    )
}

@Composable
fun Text.Style.composeSpanStyle(): SpanStyle {
    // Delegates to the font's span conversion with this style's color, so span and text styles
    // share one source.
    return this.font.composeSpanStyle(this.color)
}

@Composable
fun Text.Font.composeSpanStyle(color: SharedColor): SpanStyle {
    val textComposeStyle = this.composeTextStyle

    return SpanStyle(
        color = color.toColor(),
        fontSize = textComposeStyle.fontSize,
        fontWeight = textComposeStyle.fontWeight,
        fontFamily = textComposeStyle.fontFamily,
        letterSpacing = textComposeStyle.letterSpacing,
        textDecoration = textComposeStyle.textDecoration
    )
}

/**
 * Maps each numeric weight onto Compose's named weight, for example FONT_WEIGHT_500 becomes Medium
 * (500); the when has no else branch, so any added weight must be mapped here before the code
 * compiles.
 */
val Text.Font.Weight.composeFontWeight: FontWeight
    get() = when (this) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
    }

/**
 * Size, line height and letter spacing are read as sp, as the font provider gives them in px (a
 * heading's letterSpacing of -2 tightens each letter by 2 sp).
 */
val Text.Font.composeTextStyle: TextStyle
    get() = TextStyle(
        fontSize = this.size.sp,
        fontWeight = this.weight.composeFontWeight,
        fontFamily = MaterialThemeProvider.provideFontFamily(this.family),
        letterSpacing = this.letterSpacing.sp,
        lineHeight = this.lineHeight?.sp ?: TextUnit.Unspecified
    )

/**
 * Non-composable twin of textStyle(): the caller passes isDarkMode, which toColor uses to pick the
 * color, so it can run outside composition.
 */
fun Text.Style.textStyle(isDarkMode: Boolean): TextStyle {
    return TextStyle(
        color = this.color.toColor(isDarkMode),
        fontSize = this.font.composeTextStyle.fontSize,
        fontWeight = this.font.composeTextStyle.fontWeight,
        fontFamily = this.font.composeTextStyle.fontFamily,
        letterSpacing = this.font.composeTextStyle.letterSpacing,
        textDecoration = this.font.composeTextStyle.textDecoration
    )
}
