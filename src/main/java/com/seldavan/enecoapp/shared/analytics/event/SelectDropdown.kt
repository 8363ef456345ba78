/*
 * Models a sendable analytics event for a dropdown selection. Only componentVariant and
 * componentType are required; the others default to null or a new Agents().
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType

data class SelectDropdown(
    override val componentVariant: String,
    override val componentType: ComponentType,
    override val additionalInfo: String? = null,
    override val navigationGoal: String? = null,
    override val componentAvailableVariants: Int? = null,
    override val identifier: String? = null,
    override val agents: Agents = Agents()
) : AnalyticsEvent(), SendableEvent {

    /**
     * Computed from the shared name constant on each access rather than stored, so it stays out of
     * data-class equality and copy.
     */
    override val name: String
        get() = AnalyticsComponentName.SELECT_DROPDOWN.value
}
