/*
 * Info section pairing an id with an event-typed number circle group definition and its style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public data class NumberCircleGroupSection<Event : AbstractEvent>(
    override val id: String,
    val properties: NumberCircleGroupDefinition<Event>,
    val style: NumberCircleGroupDefinition.Style = appStyling.componentStyleProvider.numberCircleGroupStyle,
) : InfoSection
