/*
 * Models a tile-selection analytics event named select_tile whose component type defaults to
 * WIDGET. Its parameter map is the base class's map plus one selected-content entry.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class SelectTile internal constructor(
    override val componentVariant: String,
    override val componentType: ComponentType = ComponentType.WIDGET,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedContent: String? = null,
) : AnalyticsEvent() {
    override val name: String
        get() = "select_tile"

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // When selectedContent is null, componentVariant is used, so a tile built with only "x"
        // reports "x".
        map.put("selected_content", selectedContent ?: componentVariant)
    }
}
