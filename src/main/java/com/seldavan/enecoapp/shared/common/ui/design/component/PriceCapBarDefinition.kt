/*
 * Models a horizontal price-cap bar: a cap value, the current usage, a title, an attributed label
 * and a style token chosen per energy type. The secondary constructor builds all of these from an
 * energy type and two amounts, using the companion helpers to format the label and pick the token.
 * totalBarHeight sets the scale the bar is drawn against, so the cap line never sits at the very
 * top. Style holds the colours, radii, sizes, icon and spacing a renderer needs.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceCapBarToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlin.math.max

data class PriceCapBarDefinition(
        val capValue: Int,
        val currentValue: Int,
        val title: String,
        val text: AttributedText,
        val styleToken: PriceCapBarToken
) : ComponentDefinition<PriceCapBarDefinition.Style>() {

    /**
     * Scale is the larger of 120% of the cap and the usage; cap 50000 and usage 30000 give 60000,
     * while usage 70000 gives 70000, so an over-cap value still fits.
     */
    val totalBarHeight = max((capValue * TOTAL_HEIGHT_MARGIN).toFloat(), currentValue.toFloat())

    /**
     * Amounts go through Double and are truncated to Int. A missing localized name yields an empty
     * title. Unsupported energy types throw from styleTokenFor.
     */
    constructor(energyType: EnergyType,
                usage: DecimalAmount,
                cap: DecimalAmount,
                denotationFormatter: DenotationFormatter
    ) : this(
            capValue = cap.toDouble().toInt(),
            currentValue = usage.toDouble().toInt(),
            title = energyType.localizedName ?: "",
            text = composeText(energyType, usage, cap, denotationFormatter),
            styleToken = styleTokenFor(energyType)
    )

    data class Style(
            val barBackgroundColor: SharedColor,
            val barCornerRadius: Radius,
            val barSize: Dimension,
            val priceCapLineSize: Dimension,
            val priceCapLineColor: SharedColor,
            val usageBackgroundColor: SharedColor,
            val usageCornerRadius: Radius,
            val titleTextStyle: Text.Style,
            val icon: ImageDefinition,
            val titleSpacingTop: Int,
            val iconSpacingRight: Int
    ) : ComponentStyle

    internal companion object {
        private const val TOTAL_HEIGHT_MARGIN = 1.2 // leave room above the price cap value

        private fun composeText(
                energyType: EnergyType,
                usage: DecimalAmount,
                cap: DecimalAmount,
                denotationFormatter: DenotationFormatter
        ): AttributedText {

            // Usage is formatted without its unit and the cap with it, so together they read as
            // one "usage/cap unit" label.
            val energyUsage = denotationFormatter.formatWithoutDenotation(usage, energyType)
            val energyCap = denotationFormatter.format(cap, energyType)

            // The usage part is bold and the cap part is regular, both in the primary text colour.
            val usage = energyUsage.attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)
            val cap = "/$energyCap".attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY)
            return AttributedText.Composition(usage, cap)
        }

        /**
         * WARMTH maps to the HEAT token; any other type throws IllegalStateException, so callers
         * must pass only the three listed types.
         */
        private fun styleTokenFor(energyType: EnergyType): PriceCapBarToken {
            return when (energyType) {
                EnergyType.ELECTRICITY -> PriceCapBarToken.ELECTRICITY
                EnergyType.GAS -> PriceCapBarToken.GAS
                EnergyType.WARMTH -> PriceCapBarToken.HEAT
                else -> throw IllegalStateException("Energy type $energyType not supported for PriceCapBar component")
            }
        }
    }
}
