/*
 * Models a sendable analytics event for a checkbox selection that records whether the box ended up
 * checked. Its parameter map is filled by the AnalyticsEvent base first, and then an action entry
 * derived from isChecked is added.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

data class SelectCheckBox(
    override val componentVariant: String,
    override val componentType: ComponentType = ComponentType.CHECKBOX,
    override val additionalInfo: String?,
    override val navigationGoal: String,
    override val componentAvailableVariants: Int?,
    override val identifier: String? = null,
    val isChecked: Boolean,
    override val agents: Agents = Agents()
) : AnalyticsEvent(), SendableEvent {

    override val name: String
        get() = AnalyticsComponentName.SELECT_CHECKBOX.value

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // This runs after the base fill, so it wins if the base also writes "action". For example,
        // isChecked true gives "checked".
        map["action"] = if (isChecked) "checked" else "unchecked"
    }
}
