package com.seldavan.enecoapp.ui.components.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.FontTokenMapper
import com.seldavan.enecoapp.ui.MaterialThemeProvider

/**
 * Renders a text shimmer placeholder sized from a font configuration.
 *
 * @param modifier Optional modifier
 * @param token The font configuration (size, weight, family, line height, letter spacing)
 * @param widthMultiplier Multiplier applied to the line height of the shimmer
 */
@Composable
fun TextShimmerComponent(
    modifier: Modifier = Modifier,
    token: Text.Font,
    widthMultiplier: Int = 1
) {
    val textStyle = TextStyle(
        fontSize = token.size.sp,
        fontWeight = when (token.weight) {
            Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
            Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
            Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
            Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        },
        fontFamily = MaterialThemeProvider.provideFontFamily(token.family),
        lineHeight = token.lineHeight?.sp ?: TextUnit.Unspecified,
        letterSpacing = token.letterSpacing.sp
    )
    
    TextShimmerComponent(modifier, textStyle, widthMultiplier)
}

/**
 * Renders a text shimmer placeholder component for a [FontToken].
 * 
 * @param modifier Optional modifier
 * @param token The font token
 * @param widthMultiplier Multiplier applied to the line height of the shimmer
 */
@Composable
fun TextShimmerComponent(
    modifier: Modifier = Modifier,
    token: FontToken,
    widthMultiplier: Int = 1
) {
    TextShimmerComponent(modifier, FontTokenMapper.toFont(token), widthMultiplier)
}

/**
 * Renders a text shimmer placeholder component.
 * The shimmer height is the line height of the text style (or its font size when no line height is set).
 *
 * @param modifier The modifier to apply to the shimmer component
 * @param textStyle The text style to base the shimmer height on
 * @param widthMultiplier Multiplier applied to the line height of the shimmer
 */
@Composable
fun TextShimmerComponent(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    widthMultiplier: Int = 1
) {
    val lineHeight = textStyle.lineHeight
    // With no line height set, the font size stands in, e.g. 16sp gives 16.dp.
    val calculatedHeight = if (lineHeight == TextUnit.Unspecified) {
        textStyle.fontSize
    } else {
        lineHeight
    }
    
    // Height is line height times widthMultiplier, e.g. 24sp with multiplier 2 gives 48.dp. The sp
    // value is reused as dp, so the height does not follow the user's font scale.
    Box(
        modifier = modifier.height((calculatedHeight.value * widthMultiplier).dp)
    ) {
        BaseShimmerComponent()
    }
}

/**
 * Renders a text shimmer placeholder for a text style.
 * When [text] is given, the shimmer takes the width of that text rendered in [style].
 */
@Composable
fun TextShimmerComponent(
    style: Text.Style,
    text: String? = null,
    widthMultiplier: Int = 1,
    modifier: Modifier = Modifier
) {
    val textStyle = TextStyle(
        fontSize = style.font.size.sp,
        fontWeight = when (style.font.weight) {
            Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
            Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
            Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
            Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
        },
        fontFamily = MaterialThemeProvider.provideFontFamily(style.font.family),
        lineHeight = style.font.lineHeight?.sp ?: TextUnit.Unspecified,
        letterSpacing = style.font.letterSpacing.sp
    )

    val height = if (textStyle.lineHeight == TextUnit.Unspecified) {
        textStyle.fontSize
    } else {
        textStyle.lineHeight
    }

    // Without text, only modifier decides the shimmer width.
    if (text != null) {
        // The shimmer takes the width of text drawn in style, so the placeholder matches the text
        // it replaces.
        MeasureUnconstrainedViewWidth(
            viewToMeasure = {
                androidx.compose.material.Text(text, style = textStyle)
            },
            content = { shimmerPlaceHolderWidth ->
                Box(
                    modifier = modifier
                        .width(shimmerPlaceHolderWidth)
                        .height((height.value * widthMultiplier).dp)
                ) {
                    BaseShimmerComponent()
                }
            }
        )
    } else {
        Box(
            modifier = modifier.height((height.value * widthMultiplier).dp)
        ) {
            BaseShimmerComponent()
        }
    }
}

/**
 * Measures [viewToMeasure] without constraints and passes its width to [content].
 */
@Composable
fun MeasureUnconstrainedViewWidth(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit
) {
    SubcomposeLayout { constraints ->
        val measuredWidth = subcompose("viewToMeasure", viewToMeasure)[0]
            .measure(Constraints()).width.toDp()

        // Subcomposed only after the width is known, so content can use it; unlike the measured
        // view, content gets the parent's real constraints.
        val contentPlaceable = subcompose("content") {
            content(measuredWidth)
        }[0].measure(constraints)

        // Only content is placed, so the measured text is never drawn and the size comes from
        // content alone.
        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}
