/*
 * Records a change to a switch component. The name comes from SELECT_SWITCH, and the parameters
 * extend the base set with the selected content and the selected action.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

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
    override val agents: Agents = Agents(),
) : AnalyticsEvent(), SendableEvent {
    override val name: String
        get() = AnalyticsComponentName.SELECT_SWITCH.value

    /**
     * Runs the base first, so these two keys are added after the shared ones.
     */
    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        map.apply {
            put("selected_content", selectedContent)
            // An explicit selectedAction wins; otherwise the switch state decides it. For example,
            // a null selectedAction with isOn false gives "disable".
            put("selected_action", selectedAction ?: if (isOn) "enable" else "disable")
        }
    }
}
