/*
 * Describes one bar of a period overview chart. Properties holds the bar's label, its fractions,
 * colours, the event sent when it is selected and optional analytics. Style holds the padding,
 * radii and indicator-line values that lay the item out. Analytics wraps a SelectPeriodBar, and
 * its secondary constructor builds one from enums by lowercasing the period and product names and
 * choosing the unit code.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.common.analytics.SelectPeriodBar
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType

object PeriodOverviewChartItem {
    /**
     * onItemSelected and labelBackground may be null. Analytics defaults to null, so no
     * SelectPeriodBar is attached unless one is passed.
     */
    data class Properties<Event : AbstractEvent>(
        val label: String,
        val targetBarFraction: Float,
        val highestBarFraction: Float?,
        val targetIndicatorFraction: Float = 0f,
        val showTargetIndicator: Boolean = true,
        val showPlaceholderWhenEmpty: Boolean = true,
        val chartColor: SharedColor,
        val labelTextStyle: Text.Style,
        val labelBackground: SharedColor?,
        val onItemSelected: Event?,
        val analytics: Analytics? = null,
    ) {
        data class Analytics(
            val onSelect: SelectPeriodBar
        ) {
            /**
             * graphProduct defaults to selectedProduct, so a bar for the same product passes it
             * only once; PeriodType.DAY is sent as "day".
             */
            constructor(
                selectedPeriod: PeriodType,
                selectedPeriodName: String,
                selectedProduct: UsageOverviewType,
                graphProduct: UsageOverviewType = selectedProduct,
                graphUnit: GraphUnit,
            ): this(
                onSelect = SelectPeriodBar(
                    selectedPeriodType = selectedPeriod.name.lowercase(),
                    selectedPeriodName = selectedPeriodName,
                    selectedProduct = selectedProduct.name.lowercase(),
                    graphProduct = graphProduct.name.lowercase(),
                    graphUnit = when (graphUnit) {
                        // The enum name is already uppercase, so this always yields "EUR".
                        GraphUnit.EUR -> graphUnit.name.uppercase()
                        // Takes the energy type of selectedProduct, not graphProduct, and
                        // uppercases its denotation code, falling back to
                        // DenotationTypeEnum.UNKNOWN when there is no energy type.
                        GraphUnit.UNIT -> (selectedProduct.getProductType().energyType?.denotationType ?: DenotationTypeEnum.UNKNOWN).code.uppercase()
                    }
                )
            )

            enum class PeriodType {
                HOUR,
                DAY
            }
            enum class GraphUnit {
                EUR,
                UNIT
            }
        }
    }

    data class Style(
        val topPadding: Int,
        val barRadius: Radius,
        val barPadding: Padding,
        val labelPadding: Padding,
        val indicatorLineHeight: Int,
        val indicatorLineColor: SharedColor,
        val emptyChartColor: SharedColor,
        val emptyChartRadius: Radius,
        val backgroundRadius: Radius
    )
}
