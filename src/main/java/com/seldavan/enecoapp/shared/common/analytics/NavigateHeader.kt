/*
 * Header navigation event that needs a navigation goal and origin; the other fields are optional.
 * Its parameters are the shared AnalyticsEvent ones plus the origin.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class NavigateHeader(
    override val componentVariant: String? = null,
    override val componentType: ComponentType = ComponentType.HEADER,
    override val additionalInfo: String? = null,
    override val navigationGoal: String,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val navigationOrigin: String
) : AnalyticsEvent() {
    override val name = "navigate_header"
    override fun buildParameters(map: MutableMap<String, String>) {
        // Writes the shared fields first, then adds the origin under its own key.
        super.buildParameters(map)
        map["navigation_origin"] = navigationOrigin
    }
}
