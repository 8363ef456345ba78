/*
 * An info screen section holding a link definition and its style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event ties the link to the screen's event type.
 */
data class LinkSection<Event : AbstractEvent>(
    override val id: String,
    val linkDefinition: LinkDefinition<Event>,
    val style: LinkDefinition.Style
) : InfoSection {

    /**
     * Has a single value, URL.
     */
    enum class Target {
        URL
    }
}
