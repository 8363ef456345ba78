/*
 * An info screen section that shows one button with a chosen style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event ties the button's definition to the screen's event type.
 */
data class ButtonSection<Event : AbstractEvent>(
    override val id: String,
    val properties: ButtonDefinition<Event>,
    val style: ButtonDefinition.Style
) : InfoSection
