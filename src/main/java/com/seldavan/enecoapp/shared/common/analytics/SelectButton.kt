/*
 * Button selection event. Unlike the header event, navigationGoal is optional; only the selected
 * content is required, and it is added to the base parameters.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class SelectButton(
    override val componentVariant: String? = null,
    override val componentType: ComponentType = ComponentType.BUTTON,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedContent: String
) : AnalyticsEvent() {
    override val name = "select_button"
    override fun buildParameters(map: MutableMap<String, String>) {
        // Keeps the shared parameters, writing the extra entry after them.
        super.buildParameters(map)
        map["selected_content"] = selectedContent
    }
}
