/*
 * Builds a Compose TextStyle for a FontToken from the font that appStyling's font provider
 * returns, converting size, line height and letter spacing to sp and mapping weight and family to
 * Compose types.
 */
package com.seldavan.enecoapp.ui.extensions.token

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.MaterialThemeProvider

val FontToken.composeTextStyle
    get(): TextStyle {
        val font = appStyling.fontProvider.font(this)

        // A null lineHeight becomes TextUnit.Unspecified, leaving line height unset rather than
        // fixed.
        return TextStyle(
            fontSize = font.size.sp,
            fontWeight =
                when (font.weight) {
                    // With no else branch this when expression must cover every Weight value, so a
                    // new weight will not compile until it is mapped here.
                    Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
                    Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
                    Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
                    Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
                },
            fontFamily = MaterialThemeProvider.provideFontFamily(font.family),
            lineHeight =
                font.lineHeight?.sp
                    ?: TextUnit.Unspecified,
            letterSpacing = font.letterSpacing.sp,
        )
    }
