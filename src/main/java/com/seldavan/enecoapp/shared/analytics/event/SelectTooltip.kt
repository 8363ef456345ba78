/*
 * Describes a tooltip selection as an analytics event named by SELECT_TOOLTIP, with the shared
 * AnalyticsEvent parameters plus a selected_content entry.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

data class SelectTooltip(
    override val componentVariant: String,
    override val componentType: ComponentType = ComponentType.TOOLTIP,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedContent: String? = null,
    override val agents: Agents = Agents(),
) : AnalyticsEvent(), SendableEvent {

    override val name: String
        get() = AnalyticsComponentName.SELECT_TOOLTIP.value

    override fun buildParameters(map: MutableMap<String, String>) {
        // Runs first, so the put below overrides any selected_content the base may write.
        super.buildParameters(map)
        // Falls back to componentVariant when selectedContent is null, so the key is always set;
        // variant "faq" with no content gives selected_content=faq.
        map.put("selected_content", selectedContent ?: componentVariant)
    }
}
