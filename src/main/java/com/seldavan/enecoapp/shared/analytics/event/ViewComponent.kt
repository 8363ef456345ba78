/*
 * Describes a component becoming visible as an analytics event named by VIEW_COMPONENT, aimed at
 * default Agents, with base parameters plus position and extras.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

data class ViewComponent(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val componentPosition: Int? = null,
    val customParams: Map<String, String> = mapOf(),
) : AnalyticsEvent(), SendableEvent {

    /**
     * A getter, so agents cannot be chosen per instance.
     */
    override val agents: Agents
        get() = Agents()

    override val name: String
        get() = AnalyticsComponentName.VIEW_COMPONENT.value

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // Written only when non-null; position 3 becomes "3".
        componentPosition?.let { map.put("component_position", it.toString()) }
        // Applied last, so customParams overwrite any base or component_position entry with the
        // same key.
        map.putAll(customParams)
    }
}
