/*
 * Defines the row styles shared by the price breakdown sections, each pairing a font token with a
 * colour token through distinctAs. The header style is built on its own with strong primary text,
 * an expandable indicator colour and the primary background. The product name, tariff and
 * calculation styles copy the base style and replace only its text styles. They therefore keep its
 * low-emphasis divider, zero divider padding and secondary background.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections

import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont

/**
 * The text style of a font token in a colour token.
 */
internal infix fun FontToken.distinctAs(color: ColorToken): Text.Style = Text.Style(font = textFont, color = color.sharedColor)

/**
 * Every style is built once when the provider is created, and all rows reading a property share
 * that one instance.
 */
internal class StyleProvider(val componentStyleProvider: ComponentStyleProvider) {
    // Changing this divider, padding or background also changes the three styles copied from it
    // below.
    val baseRowStyle = UsageTableDefinition.Style.RowStyle(
        descriptionTextStyle = FontToken.BODY_S_DEFAULT distinctAs ColorToken.TEXT_LOW_EMPHASIS,
        valueTextStyle = FontToken.BODY_S_DEFAULT distinctAs ColorToken.TEXT_LOW_EMPHASIS,
        divider = DividerToken.LOW_EMPHASIS.style,
        dividerPadding = Padding.symmetrical(0),
        backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
    )

    // Only this style sets subValueTextStyle and expandableColor, so it suits rows that show a
    // sub-value and can expand.
    val headerStyle = UsageTableDefinition.Style.RowStyle(
        descriptionTextStyle = FontToken.BODY_S_STRONG distinctAs ColorToken.TEXT_PRIMARY,
        subValueTextStyle = FontToken.BODY_S_STRONG distinctAs ColorToken.TEXT_PRIMARY,
        valueTextStyle = FontToken.BODY_S_STRONG distinctAs ColorToken.TEXT_PRIMARY,
        expandableColor = ColorToken.ICON_SECONDARY.sharedColor,
        divider = DividerToken.LOW_EMPHASIS.style,
        dividerPadding = Padding.symmetrical(0),
        backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
    )

    // Medium strong primary text makes the product title line stand out from the rate lines
    // beneath it.
    val productNameRowStyle = baseRowStyle.copy(
        descriptionTextStyle = FontToken.BODY_M_STRONG distinctAs ColorToken.TEXT_PRIMARY,
        valueTextStyle = FontToken.BODY_M_STRONG distinctAs ColorToken.TEXT_PRIMARY,
    )

    // Extra-small low-emphasis text keeps rate and calculation lines below the base body size.
    val productTariffRowStyle = baseRowStyle.copy(
        descriptionTextStyle = FontToken.BODY_XS_DEFAULT distinctAs ColorToken.TEXT_LOW_EMPHASIS,
        valueTextStyle = FontToken.BODY_XS_DEFAULT distinctAs ColorToken.TEXT_LOW_EMPHASIS,
    )

    // Keeps the base font size but switches the text to the primary colour.
    val productCalculationRowStyle = baseRowStyle.copy(
        descriptionTextStyle = FontToken.BODY_S_DEFAULT distinctAs ColorToken.TEXT_PRIMARY,
        valueTextStyle = FontToken.BODY_S_DEFAULT distinctAs ColorToken.TEXT_PRIMARY,
    )
}
