/*
 * Describes an option-selection analytics event that, unlike the link and tile events, requires
 * both component variant and type. It adds no parameters of its own and relies on the inherited
 * parameter building.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

/**
 * Analytics event for selecting an option.
 */

data class SelectOption(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    override val agents: Agents = Agents()
) : AnalyticsEvent(), SendableEvent {

    /**
     * The name comes from the value of the SELECT_OPTION enum entry.
     */
    override val name: String
        get () = AnalyticsComponentName.SELECT_OPTION.value
}
