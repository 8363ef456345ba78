/*
 * Builds the analytics event sent when an expandable component is opened or closed, under the
 * SELECT_EXPANDABLE name. A base instance holds the fixed component fields, and event returns a
 * copy carrying one interaction's position, content and open state. buildParameters then fills a
 * string map with the base-class parameters, this event's selection keys and the custom entries.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

data class SelectExpandable(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedAction: String? = null,
    val selectedContent: String,
    val componentPosition: Int? = null,
    val customParams: Map<String, String> = emptyMap(),
    val isOpen: Boolean,
    override val agents: Agents = Agents()
) : AnalyticsEvent(), SendableEvent {

    override val name: String
        get() = AnalyticsComponentName.SELECT_EXPANDABLE.value

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // Selection details are only reported once a position has been set
        componentPosition?.let {
            map["component_position"] = componentPosition.toString()
            // The action is taken from isOpen, so isOpen true gives "open" and false gives
            // "close".
            map["selected_action"] = if (isOpen) "open" else "close"
            map["selected_content"] = selectedContent
        }
        // Custom entries go in last, so a custom key such as component_position replaces the value
        // set above.
        map.putAll(customParams)
    }

    fun event(
        componentPosition: Int,
        selectedContent: String,
        isOpen: Boolean
    ): SelectExpandable {
        // copy keeps every other value, such as agents and customParams, from the base instance.
        return copy(
            selectedContent = selectedContent,
            componentPosition = componentPosition,
            isOpen = isOpen
        )
    }
}
