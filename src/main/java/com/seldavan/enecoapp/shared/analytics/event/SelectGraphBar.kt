/*
 * Builds the analytics event sent when a bar in a graph is selected, under the SELECT_GRAPH name
 * and the bar graph component type by default. buildParameters adds the base-class parameters,
 * then the selected period and product and the graph's product and unit under fixed keys.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

data class SelectGraphBar(
    override val componentVariant: String? = null,
    override val componentType: ComponentType = ComponentType.BAR_GRAPH,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedPeriodType: String,
    val selectedPeriodName: String,
    val selectedProduct: String,
    val graphProduct: String,
    val graphUnit: String,
    override val agents: Agents = Agents()
) : AnalyticsEvent(), SendableEvent {

    override val name: String
        get() = AnalyticsComponentName.SELECT_GRAPH.value

    override fun buildParameters(map: MutableMap<String, String>) {
        // Runs first, so the keys written below replace any equal keys the base class put in the
        // map.
        super.buildParameters(map)
        map["selected_period_type"] = selectedPeriodType
        map["selected_period_name"] = selectedPeriodName
        map["selected_product"] = selectedProduct
        map["graph_product"] = graphProduct
        map["graph_unit"] = graphUnit
    }
}
