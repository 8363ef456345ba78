/*
 * Analytics event for a bar graph selection, with the component type defaulting to BAR_GRAPH. It
 * adds the chosen period, product and unit to the base event's parameters.
 */
package com.seldavan.enecoapp.shared.common.analytics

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
) : AnalyticsEvent() {

    override fun buildParameters(map: MutableMap<String, String>) {
        // Base parameters are written first, so any base key matching one of the five keys below
        // is replaced.
        super.buildParameters(map)

        map["selected_period_type"] = selectedPeriodType
        map["selected_period_name"] = selectedPeriodName
        map["selected_product"] = selectedProduct
        map["graph_product"] = graphProduct
        map["graph_unit"] = graphUnit
    }

    override val name: String
        get() = "select_graph"
}
