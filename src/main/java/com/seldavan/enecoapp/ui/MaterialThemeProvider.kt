/*
 * Builds the app's Material typography and color palette from design tokens. textStyle turns each
 * font token into a TextStyle. It asks FontTokenMapper for the token's size, weight, line height
 * and spacing, maps the weight to a Compose FontWeight, and always uses the single bundled font
 * family. Colors are read from color tokens during composition, and isLight follows the system
 * dark-theme setting.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.extensions.token.toColor

object MaterialThemeProvider {
  /**
   * The light file is given no weight, so Compose registers it at the default FontWeight.Normal
   * next to the Medium and Bold files.
   */
  private val Etelka = FontFamily(
    Font(R.font.primary_app_font_light),
    Font(R.font.primary_app_font_medium, FontWeight.Medium),
    Font(R.font.primary_app_font_bold, FontWeight.Bold)
  )

  /**
   * button and subtitle2 share BODY_S_STRONG. h6 and caption are not passed, so they keep
   * Material's default styles.
   */
  fun provideTypography() = Typography(
    h1 = textStyle(FontToken.HEADING_L),
    h2 = textStyle(FontToken.HEADING_M),
    h3 = textStyle(FontToken.HEADING_S),
    h4 = textStyle(FontToken.HEADING_XS),
    h5 = textStyle(FontToken.HEADING_2XS),
    overline = textStyle(FontToken.HEADING_OVERLINE),
    body1 = textStyle(FontToken.BODY_M_DEFAULT),
    body2 = textStyle(FontToken.BODY_L_DEFAULT),
    button = textStyle(FontToken.BODY_S_STRONG),
    subtitle1 = textStyle(FontToken.BODY_S_DEFAULT),
    subtitle2 = textStyle(FontToken.BODY_S_STRONG)
  )

  // Every font token resolves to the single bundled app font family.
  fun provideFontFamily(font: String): FontFamily {
    return Etelka
  }

  /**
   * Must be composable because isSystemInDarkTheme reads the current configuration. The brand
   * token fills primary, secondary and both variants, and every on-color except onBackground and
   * onSurface uses the legacy on-dark text token.
   */
  @Composable
  fun provideColors() = Colors(
    isLight = !isSystemInDarkTheme(),
    primary = ColorToken.FOREGROUND_BRAND.toColor(),
    onPrimary = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.toColor(),
    primaryVariant = ColorToken.FOREGROUND_BRAND.toColor(),
    secondary = ColorToken.FOREGROUND_BRAND.toColor(),
    onSecondary = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.toColor(),
    secondaryVariant = ColorToken.FOREGROUND_BRAND.toColor(),
    background = ColorToken.BACKGROUND_SECONDARY.toColor(),
    onBackground = ColorToken.TEXT_PRIMARY.toColor(),
    surface = ColorToken.BACKGROUND_PRIMARY.toColor(),
    onSurface = ColorToken.TEXT_PRIMARY.toColor(),
    error = ColorToken.FEEDBACK_ERROR.toColor(),
    onError = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.toColor()
  )

  private fun textStyle(token: FontToken): TextStyle {
    val font = FontTokenMapper.toFont(token)
    val fontSize = font.size.sp
    val fontWeight = fontWeightOf(font.weight)
    val fontFamily = provideFontFamily(font.family)
    // A token with no line height yields Unspecified, which leaves the height to the text
    // defaults.
    val fontLineHeight = font.lineHeight?.sp ?: TextUnit.Unspecified
    val fontLetterSpacing = font.letterSpacing.sp
    return TextStyle(
      fontSize = fontSize,
      fontWeight = fontWeight,
      fontFamily = fontFamily,
      letterSpacing = fontLetterSpacing,
      lineHeight = fontLineHeight
    )
  }

  private fun fontWeightOf(weight: Text.Font.Weight): FontWeight {
    // There is no else branch, so adding a value to Text.Font.Weight breaks compilation until it
    // is mapped here.
    return when (weight) {
      Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
      Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
      Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
      Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
    }
  }
}
