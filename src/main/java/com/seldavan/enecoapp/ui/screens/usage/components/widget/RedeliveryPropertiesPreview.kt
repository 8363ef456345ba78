/*
 * Supplies two RedeliveryProperties samples for previews, one with produced figures and one
 * without. getItem draws a random produced value and a redelivered value no larger than it. It
 * then builds the header texts, display strings suffixed with the PRODUCED denotation string, a
 * fixed currency amount and a circle-graph style mapped from color tokens.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText.Composition
import com.seldavan.enecoapp.shared.common.util.AttributedText.Text
import com.seldavan.enecoapp.shared.common.util.fontAttribute
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.ui.components.banner.BannerColorMapper
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import kotlin.random.Random

class RedeliveryPropertiesPreview : PreviewProvider<RedeliveryProperties>() {
    /**
     * This is a getter, not a stored list, so each read calls getItem again and gets new random
     * numbers.
     */
    override val previews: List<Preview<RedeliveryProperties>>
        get() = listOf(
            Preview("Default", getItem()),
            Preview("Default, Without produced", getItem(noProduced = true))
        )

    /**
     * Each call builds a fresh item; noProduced defaults to false, which fills in the produced
     * section.
     */
    fun getItem(noProduced: Boolean = false): RedeliveryProperties {
        // nextDouble returns a value in [0, 1), so after toLong truncation producedValue lies in
        // 0..499; for example, 0.73 gives 365.
        val producedValue = (Random.nextDouble() * 500).toLong()
        // Redelivered amount is a random share of the produced amount
        val redeliveredValue = (Random.nextDouble() * producedValue).toLong()
        // redeliveredAmount stays at CurrencyAmount(8000) whatever redeliveredValue is drawn.
        return RedeliveryProperties(
            data = RedeliveryProperties.Data(
                header = UsageWidgetHeader(
                    title = Text(
                        text = "Teruglevering",
                        attributes = listOf(FontToken.HEADING_2XS.fontAttribute)
                    ),
                    description = Text(
                        text = "Hoeveel die je terugleverd deze maand (1-25 aug)",
                        attributes = listOf(FontToken.BODY_S_DEFAULT.fontAttribute)
                    ),
                ),
                redeliveredValue = redeliveredValue,
                produced = if (noProduced) {
                    // Even without a produced section, redeliveredValue is still derived from
                    // producedValue.
                    null
                } else {
                    // The same producedValue feeds both the short text and the bold second part of
                    // the description, so both show one number.
                    RedeliveryProperties.Data.Produced(
                        producedValue = producedValue,
                        producedDescription = Composition(
                            Text(
                                text = "Zelf opgewekt",
                                attributes = listOf(FontToken.BODY_S_DEFAULT.fontAttribute)
                            ),
                            Text(
                                text = "$producedValue ${DenotationTypeEnum.PRODUCED.string()}",
                                attributes = listOf(FontToken.BODY_S_STRONG.fontAttribute)
                            )
                        ),
                        produced = Text(text = "$producedValue ${DenotationTypeEnum.PRODUCED.string()}"),
                    )
                },
                redeliveredAmount = CurrencyAmount(8000),
                redelivered = Text(text = "$redeliveredValue ${DenotationTypeEnum.PRODUCED.string()}"),
            ),
            styling = CircleGraph.Style(
                neutralColor = BannerColorMapper.toSharedColor(ColorToken.GRAPHS_ELECTRICITY_PRIMARY),
                activeColor = BannerColorMapper.toSharedColor(ColorToken.GRAPHS_SOLAR_PRIMARY),
                overflowColor = BannerColorMapper.toSharedColor(ColorToken.BACKGROUND_PRIMARY),
                overflowLineWidth = SpacingToken.X.value,
            )
        )
    }
}
