/*
 * Models a tooltip-selection analytics event named select_tooltip whose component type defaults to
 * TOOLTIP. Its parameters extend the base map in the same way as the tile event.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class SelectTooltip internal constructor(
    override val componentVariant: String,
    override val componentType: ComponentType = ComponentType.TOOLTIP,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedContent: String? = null,
) : AnalyticsEvent() {
    override val name: String
        get() = "select_tooltip"

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // When selectedContent is null, componentVariant is used, so the key is written for every
        // event.
        map.put("selected_content", selectedContent ?: componentVariant)
    }
}
