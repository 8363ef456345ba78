/*
 * Builds analytics payloads for UI components: stepper action labels and, for graphs, a pair made
 * of a bar-selection event and a bar-graph view event. The secondary constructor turns typed enum
 * choices into the lowercased strings the events carry and chooses the unit label. Callers
 * therefore pass enums rather than raw strings.
 */
package com.seldavan.enecoapp.shared.common.analytics

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType
import com.seldavan.enecoapp.shared.analytics.event.SelectGraphBar
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType

object ComponentsAnalyticsEvent {
    object Stepper {
        const val decreaseMinus = "Decrease_minus"
        const val addPlus = "Add_plus"
    }

    /**
     * onSelect is fixed at construction, while onLoading is a var and can be replaced afterwards.
     */
    data class GraphAnalytics(val onSelect: SelectGraphBar, var onLoading: ViewComponent) {
        /**
         * graphProduct defaults to selectedProduct and componentId to null; for example,
         * PeriodType.MONTH becomes "month" in selectedPeriodType.
         */
        constructor(
            selectedPeriod: PeriodType,
            selectedPeriodName: String,
            selectedProduct: UsageOverviewType,
            graphProduct: UsageOverviewType = selectedProduct,
            graphUnit: GraphUnit,
            componentId: String? = null
        ) : this(
            SelectGraphBar(
                selectedPeriodType = selectedPeriod.name.lowercase(),
                selectedPeriodName = selectedPeriodName,
                selectedProduct = selectedProduct.name.lowercase(),
                graphProduct = graphProduct.name.lowercase(),
                graphUnit = when (graphUnit) {
                    // EUR is reported as its own name, "EUR".
                    GraphUnit.EUR -> graphUnit.name.uppercase()
                    // The unit comes from the selected product, not graphProduct: its energy
                    // type's denotation code, uppercased, falling back to UNKNOWN's code when the
                    // energy type or its denotation is null.
                    GraphUnit.UNIT -> (selectedProduct.getProductType().energyType?.denotationType ?: DenotationTypeEnum.UNKNOWN).code.uppercase()
                },
                identifier = componentId
            ),
            ViewComponent(
                componentVariant = graphProduct.name.lowercase(),
                componentType = ComponentType.BAR_GRAPH
            )
        )

        enum class PeriodType { HOUR, DAY, MONTH }

        enum class GraphUnit { EUR, UNIT }
    }
}
