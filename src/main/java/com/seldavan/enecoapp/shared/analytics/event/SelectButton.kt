/*
 * Describes a button selection analytics event: component fields override those of AnalyticsEvent,
 * and buildParameters extends the base string map with the required selectedContent.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

@Suppress("LongParameterList")
data class SelectButton(
    override val componentVariant: String? = null,
    override val componentType: ComponentType = ComponentType.BUTTON,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    override val agents: Agents = Agents(),
    val selectedContent: String
) : AnalyticsEvent(), SendableEvent {
    /**
     * The event name comes from the SELECT_BUTTON constant.
     */
    override val name: String
        get() = AnalyticsComponentName.SELECT_BUTTON.value

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // Set after super.buildParameters, so it overwrites any selected_content entry the base
        // may have written.
        map["selected_content"] = selectedContent
    }
}
