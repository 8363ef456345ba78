/*
 * Builds the Material 3 color scheme and typography for the app from its own design tokens.
 * provideColors picks a dark or a light ColorScheme by reading the system dark-theme setting
 * during composition. Each scheme fills its slots from ColorToken values through toColor.
 * provideTypography is a plain function that looks up ten font tokens through FontTokenMapper,
 * turns each into a TextStyle with the same conversion steps, and places them in Material 3
 * Typography slots. Both return new objects on each call and keep no state between calls.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.extensions.token.toColor

object Material3ThemeProvider {

  /**
   * Three resource fonts make up one family. The first passes no weight, so Compose registers it
   * under the default FontWeight.Normal, and Normal text in this family resolves to that file.
   */
  private val Etelka = FontFamily(
    Font(R.font.primary_app_font_light),
    Font(R.font.primary_app_font_medium, FontWeight.Medium),
    Font(R.font.primary_app_font_bold, FontWeight.Bold)
  )

  /**
   * Primary and secondary share the brand foreground token, and onPrimary, onSecondary and onError
   * share one text token. Background and surface take different tokens, the secondary and the
   * primary background. Slots not named here keep the values darkColorScheme supplies by default.
   */
  @Composable
  private fun darkColors(): ColorScheme {
    return darkColorScheme(
      primary = ColorToken.FOREGROUND_BRAND.toColor(),
      onPrimary = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.toColor(),
      secondary = ColorToken.FOREGROUND_BRAND.toColor(),
      onSecondary = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.toColor(),
      background = ColorToken.BACKGROUND_SECONDARY.toColor(),
      onBackground = ColorToken.TEXT_PRIMARY.toColor(),
      surface = ColorToken.BACKGROUND_PRIMARY.toColor(),
      onSurface = ColorToken.TEXT_PRIMARY.toColor(),
      error = ColorToken.FEEDBACK_ERROR.toColor(),
      onError = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.toColor(),
    )
  }

  /**
   * Only error and onError are overridden. Every other light slot, primary included, stays at the
   * stock Material 3 light value rather than a token.
   */
  @Composable
  private fun lightColors(): ColorScheme {
    return lightColorScheme(
      error = ColorToken.FEEDBACK_ERROR.toColor(),
      onError = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.toColor()
    )
  }

  /**
   * isSystemInDarkTheme is read whenever the caller composes, so if the system theme changes while
   * the app runs, the next recomposition swaps in the whole other scheme.
   */
  @Composable
  fun provideColors(): ColorScheme {
    return if (isSystemInDarkTheme()) darkColors() else lightColors()
  }

  /**
   * Not composable, so it can be called outside composition, and the typography is the same in
   * dark and light mode. Material 3 slots not passed at the end, such as headlineLarge,
   * titleLarge, bodySmall and labelMedium, keep Typography's defaults.
   */
  fun provideTypography(): Typography {
    val headingL = FontTokenMapper.toFont(FontToken.HEADING_L)
    // Every block below follows these steps. Size becomes sp. A null lineHeight becomes
    // TextUnit.Unspecified, so the line height falls back to what the text inherits. letterSpacing
    // is read as em, so it scales with font size: 0.02 at 16sp gives 0.32sp of spacing.
    val headingLStyle = TextStyle(
      fontSize = headingL.size.sp,
      fontWeight = when (headingL.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(headingL.family),
      lineHeight = headingL.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = headingL.letterSpacing.em
    )

    val headingM = FontTokenMapper.toFont(FontToken.HEADING_M)
    val headingMStyle = TextStyle(
      fontSize = headingM.size.sp,
      fontWeight = when (headingM.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(headingM.family),
      lineHeight = headingM.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = headingM.letterSpacing.em
    )

    val headingS = FontTokenMapper.toFont(FontToken.HEADING_S)
    val headingSStyle = TextStyle(
      fontSize = headingS.size.sp,
      fontWeight = when (headingS.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(headingS.family),
      lineHeight = headingS.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = headingS.letterSpacing.em
    )

    val headingXs = FontTokenMapper.toFont(FontToken.HEADING_XS)
    val headingXsStyle = TextStyle(
      fontSize = headingXs.size.sp,
      fontWeight = when (headingXs.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(headingXs.family),
      lineHeight = headingXs.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = headingXs.letterSpacing.em
    )

    // HEADING_2XS ends up in headlineSmall, one step below the HEADING_XS style that fills
    // headlineMedium.
    val heading2Xs = FontTokenMapper.toFont(FontToken.HEADING_2XS)
    val heading2XsStyle = TextStyle(
      fontSize = heading2Xs.size.sp,
      fontWeight = when (heading2Xs.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(heading2Xs.family),
      lineHeight = heading2Xs.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = heading2Xs.letterSpacing.em
    )

    // The overline heading is the only heading token placed in a label slot (labelSmall) rather
    // than a display or headline slot.
    val headingOverline = FontTokenMapper.toFont(FontToken.HEADING_OVERLINE)
    val headingOverlineStyle = TextStyle(
      fontSize = headingOverline.size.sp,
      fontWeight = when (headingOverline.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(headingOverline.family),
      lineHeight = headingOverline.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = headingOverline.letterSpacing.em
    )

    // BODY_M_DEFAULT feeds bodyLarge at the end, while BODY_L_DEFAULT in the next block feeds
    // bodyMedium. The size letters in the token names and the Material slot names do not line up.
    val bodyM = FontTokenMapper.toFont(FontToken.BODY_M_DEFAULT)
    val bodyMStyle = TextStyle(
      fontSize = bodyM.size.sp,
      fontWeight = when (bodyM.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(bodyM.family),
      lineHeight = bodyM.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = bodyM.letterSpacing.em
    )

    val bodyL = FontTokenMapper.toFont(FontToken.BODY_L_DEFAULT)
    val bodyLStyle = TextStyle(
      fontSize = bodyL.size.sp,
      fontWeight = when (bodyL.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(bodyL.family),
      lineHeight = bodyL.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = bodyL.letterSpacing.em
    )

    // This block and bodyS2 read the same BODY_S_STRONG token, so labelLarge and titleSmall get
    // equal styles, and changing that token changes both slots.
    val bodyS = FontTokenMapper.toFont(FontToken.BODY_S_STRONG)
    val bodySStyle = TextStyle(
      fontSize = bodyS.size.sp,
      fontWeight = when (bodyS.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(bodyS.family),
      lineHeight = bodyS.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = bodyS.letterSpacing.em
    )

    // BODY_S_DEFAULT goes to titleMedium, so that slot takes the default small-body token while
    // titleSmall takes the strong one.
    val bodySDefault = FontTokenMapper.toFont(FontToken.BODY_S_DEFAULT)
    val bodySDefaultStyle = TextStyle(
      fontSize = bodySDefault.size.sp,
      fontWeight = when (bodySDefault.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(bodySDefault.family),
      lineHeight = bodySDefault.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = bodySDefault.letterSpacing.em
    )

    val bodyS2 = FontTokenMapper.toFont(FontToken.BODY_S_STRONG)
    val bodyS2Style = TextStyle(
      fontSize = bodyS2.size.sp,
      fontWeight = when (bodyS2.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
      },
      fontFamily = MaterialThemeProvider.provideFontFamily(bodyS2.family),
      lineHeight = bodyS2.lineHeight?.sp ?: TextUnit.Unspecified,
      letterSpacing = bodyS2.letterSpacing.em
    )

    // Display slots take HEADING_L, HEADING_M and HEADING_S in that order, and headlineMedium and
    // headlineSmall take the XS and 2XS headings. Body, title and label slots take the body tokens
    // as mapped above.
    return Typography(
      displayLarge = headingLStyle,
      displayMedium = headingMStyle,
      displaySmall = headingSStyle,
      headlineMedium = headingXsStyle,
      headlineSmall = heading2XsStyle,
      titleMedium = bodySDefaultStyle,
      titleSmall = bodyS2Style,
      bodyLarge = bodyMStyle,
      bodyMedium = bodyLStyle,
      labelLarge = bodySStyle,
      labelSmall = headingOverlineStyle
    )
  }
}
