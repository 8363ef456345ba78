/*
 * Models an analytics event named view_component, where the caller must supply the component type.
 * Its parameters extend the base map with an optional position and caller-supplied pairs.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class ViewComponent internal constructor(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val componentPosition: Int? = null,
    /**
     * Custom parameters that should be passed to analytics platforms.
     */
    val customParams: Map<String, String> = emptyMap()
) : AnalyticsEvent() {
    override val name: String
        get() = "view_component"

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // A null position adds no key, and a position of 3 is stored as "3".
        componentPosition?.let { map.put("component_position", "$it") }
        // These are added last, so a custom key replaces any entry of the same name added before
        // it.
        map.putAll(customParams)
    }
}
