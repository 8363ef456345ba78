/*
 * Describes a link-selection analytics event whose component type defaults to LINK.
 * super.buildParameters fills the map first, and then this class adds the required selected
 * content.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

/**
 * Analytics event for selecting a link; also reports the selected content.
 */

data class SelectLink(
    override val componentVariant: String? = null,
    override val componentType: ComponentType? = ComponentType.LINK,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedContent: String,
    override val agents: Agents = Agents()
) : AnalyticsEvent(), SendableEvent {

    override fun buildParameters(map: MutableMap<String, String>) {
        // Base parameters go in first, so the selected_content value written next wins if the base
        // ever writes the same key.
        super.buildParameters(map)
        map["selected_content"] = selectedContent
    }

    override val name: String
        get () = AnalyticsComponentName.SELECT_LINK.value
}
