/*
 * Analytics event for a switch change, named select_switch and typed toggle by default, which adds
 * the selected content and the selected action to the base parameters.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class ChangeSwitch(
    override val componentVariant: String? = null,
    override val componentType: ComponentType = ComponentType.SWITCH,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedAction: String? = null,
    val selectedContent: String,
    val isOn: Boolean,
) : AnalyticsEvent() {

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        map += ("selected_content" to selectedContent)
        // An explicit selectedAction takes priority; otherwise the action follows the new state,
        // so isOn = true with no action gives selected_action = enable.
        map += ("selected_action" to (selectedAction ?: ((if (isOn) "enable" else "disable"))))
    }

    override val name: String
        get() = AnalyticsComponents.selectSwitch
}
