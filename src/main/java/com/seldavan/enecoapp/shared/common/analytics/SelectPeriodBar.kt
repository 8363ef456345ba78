/*
 * Reports a period selection on a bar graph as the analytics event "select_graph", adding the
 * chosen period, product and graph unit to the parameters the base event writes.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class SelectPeriodBar(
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
    val graphUnit: String
) : AnalyticsEvent() {
    override val name: String
        get() = "select_graph"

    override fun buildParameters(map: MutableMap<String, String>) {
        // The base parameters go in first, so any of the five keys below that the base also writes
        // is overwritten here.
        super.buildParameters(map)
        map["selected_period_type"] = selectedPeriodType
        map["selected_period_name"] = selectedPeriodName
        map["selected_product"] = selectedProduct
        map["graph_product"] = graphProduct
        map["graph_unit"] = graphUnit
    }
}
