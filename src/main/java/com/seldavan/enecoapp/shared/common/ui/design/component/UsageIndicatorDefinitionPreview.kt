/*
 * Supplies preview data for the usage indicator component by building a sample
 * UsageIndicatorDefinition for every UsageIndicatorToken, first with no indicator and then with
 * each IndicatorToken. The previews getter drives the flow: it calls properties for each token and
 * indicator pair, and properties asks getIndicator for the matching icon and message. Nothing is
 * cached, so every read of previews rebuilds the whole list.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

internal class UsageIndicatorDefinitionPreview : PreviewProvider<UsageIndicatorDefinition<VoidEvent>>() {

    /**
     * The order of this list sets the order of the previews, because entries follows the enum
     * declaration order.
     */
    val tokens = UsageIndicatorToken.entries

    // Per token: one preview without indicator, followed by one per indicator.
    override val previews: List<Preview<UsageIndicatorDefinition<VoidEvent>>>
        get() = tokens.flatMap { token ->
            val withoutIndicator = Preview(token.name, properties(token, null))
            // With four usage tokens and three indicators, each token yields 1 + 3 = 4 previews,
            // giving 16 in total. Every preview of a token shares that token's name as its title.
            val withIndicators = IndicatorToken.entries.map { indicator ->
                Preview(token.name, properties(token, indicator))
            }
            // Putting withoutIndicator first places the plain variant ahead of its indicator
            // variants for each token.
            listOf(withoutIndicator) + withIndicators
        }

    /**
     * The when has no else branch, so it must cover every IndicatorToken. A null input yields
     * null, which leaves the definition with no indicator.
     */
    fun getIndicator(indicator: IndicatorToken?): IndicatorDefinition? = when (indicator) {
        IndicatorToken.BAD -> IndicatorDefinition(
            Images.THUMB_DOWN_24,
            "This is bad man!",
        )

        IndicatorToken.WARNING -> IndicatorDefinition(
            Images.WARNING_24,
            "Watch it, This could go wrong very quickly",
        )

        IndicatorToken.GOOD -> IndicatorDefinition(
            Images.THUMB_UP_24,
            "Love it! Keep up the good work!",
        )

        null -> null
    }

    /**
     * When indicator is null, indicatorStyleToken still falls back to GOOD in every branch, while
     * the indicator field itself stays null.
     */
    fun properties(token: UsageIndicatorToken, indicator: IndicatorToken?): UsageIndicatorDefinition<VoidEvent> =
        when (token) {
            // Only electricity sets chevronIcon and gives value and subValue explicit text styles;
            // the other tokens pass only a value with default styling.
            UsageIndicatorToken.ELECTRICITY ->
                UsageIndicatorDefinition(
                    id = "electricity",
                    title = "Stroom",
                    value = "€16,20".attributed(
                        Text.Style(FontToken.BODY_M_STRONG.textFont, ColorToken.TEXT_PRIMARY.sharedColor)
                    ),
                    subValue = "234 kWh".attributed(
                        Text.Style(FontToken.BODY_S_DEFAULT.textFont, ColorToken.TEXT_PRIMARY.sharedColor)
                    ),
                    chevronIcon = true,
                    indicator = getIndicator(indicator),
                    indicatorStyleToken = indicator ?: IndicatorToken.GOOD,
                )

            UsageIndicatorToken.GAS ->
                UsageIndicatorDefinition(
                    id = "gas",
                    title = "Gas",
                    value = "23 m³".attributed(),
                    indicator = getIndicator(indicator),
                    indicatorStyleToken = indicator ?: IndicatorToken.GOOD,
                )

            // Gas and water use the same sample value, so only id and title tell them apart.
            UsageIndicatorToken.WATER ->
                UsageIndicatorDefinition(
                    id = "water",
                    title = "Water",
                    value = "23 m³".attributed(),
                    indicator = getIndicator(indicator),
                    indicatorStyleToken = indicator ?: IndicatorToken.GOOD,
                )

            // Like gas and water, heat passes its value through attributed() with no style
            // argument and omits subValue and chevronIcon.
            UsageIndicatorToken.HEAT ->
                UsageIndicatorDefinition(
                    id = "heat",
                    title = "Warmte",
                    value = "21 GJ".attributed(),
                    indicator = getIndicator(indicator),
                    indicatorStyleToken = indicator ?: IndicatorToken.GOOD,
                )
        }
}
