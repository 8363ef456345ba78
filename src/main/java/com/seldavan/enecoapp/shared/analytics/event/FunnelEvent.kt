/*
 * A funnel-step event built on AnalyticsEvent that always reports the funnel-event name and
 * analytics agents. It appends the funnel fields to the base parameter map and adds a channel
 * entry during enrichment.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.CustomParameterProvider
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

data class FunnelEvent(
    val funnelName: String,
    val step: String,
    val isStart: Boolean = true,
    val isCompleted: Boolean = false,
    override val componentVariant: String? = null,
    override val componentType: ComponentType? = null,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null
) : AnalyticsEvent(), SendableEvent {

    override val name: String
        get() = AnalyticsComponentName.FUNNEL_EVENT.value
    override val agents get() = Agents.analytics()

    override fun buildParameters(map: MutableMap<String, String>) {
        // Base parameters go in first, so the funnel keys below overwrite any base entries with
        // the same name.
        super.buildParameters(map)

        map["funnel_name"] = funnelName
        // Flags become "1" or "0" strings, so the defaults give funnel_start "1" and
        // funnel_completion "0".
        map["funnel_start"] = if (isStart) "1" else "0"
        map["funnel_step"] = step
        map["funnel_completion"] = if (isCompleted) "1" else "0"
    }

    override fun enrich(customParameterProvider: CustomParameterProvider): Map<String, Any> {
        return super<AnalyticsEvent>.enrich(customParameterProvider).toMutableMap().apply {
            // For example, a provider funnel name of "energy" yields "energy_app".
            put("funnel_channel", "${customParameterProvider.getFunnelName()}_app")
        }
    }
}
