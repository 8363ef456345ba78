/*
 * Describes a tile-selection analytics event whose component type defaults to WIDGET. It always
 * reports selected_content and uses the component variant when no content is given.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

/**
 * Analytics event for selecting a tile; the selected content falls back to the component variant.
 */

data class SelectTile(
    override val componentVariant: String,
    override val componentType: ComponentType = ComponentType.WIDGET,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    val selectedContent: String? = null,
    override val agents: Agents = Agents()
) : AnalyticsEvent(), SendableEvent {

    override fun buildParameters(map: MutableMap<String, String>) {
        super.buildParameters(map)
        // With selectedContent null and componentVariant "solar", the map gets selected_content =
        // "solar"; a non-null value, even an empty one, is used as it is.
        map["selected_content"] = selectedContent ?: componentVariant
    }

    override val name: String
        get () = AnalyticsComponentName.SELECT_TILE.value
}
