/*
 * Analytics event for a link selection. Callers must pass a component type, which may be null.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class SelectLink(
    override val componentVariant: String? = null,
    override val componentType: ComponentType?,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedContent: String,
) : AnalyticsEvent() {

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)

        // This is set after the base parameters, so it overrides a base key of the same name.
        map["selected_content"] = selectedContent
    }

    override val name: String
        get() = "select_link"
}
