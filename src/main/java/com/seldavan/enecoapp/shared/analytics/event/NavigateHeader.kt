/*
 * Describes a header navigation analytics event: the data class holds component fields overridden
 * from AnalyticsEvent plus the required navigationOrigin, and buildParameters adds that origin to
 * the string map the base fills.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

@Suppress("LongParameterList")
data class NavigateHeader(
    override val componentVariant: String? = null,
    override val componentType: ComponentType = ComponentType.HEADER,
    override val additionalInfo: String? = null,
    override val navigationGoal: String,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val navigationOrigin: String,
    override val agents: Agents = Agents(),
) : AnalyticsEvent(), SendableEvent {
    override val name: String
        get() = AnalyticsComponentName.NAVIGATE_HEADER.value

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // Written after the base entries, so this value wins if the base ever writes the same key.
        map["navigation_origin"] = navigationOrigin
    }
}
