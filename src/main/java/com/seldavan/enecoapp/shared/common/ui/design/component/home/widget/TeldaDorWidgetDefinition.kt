/*
 * Describes a heating widget with left and right temperature sections, a heating icon and optional
 * bottom text, plus accessibility strings that default to empty.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition.Default
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Forwards id, stateBar and onClick to the Default base constructor.
 */
public data class TeldaDorWidgetDefinition<Event : AbstractEvent, >(
    override val id: String,
    override val stateBar: Default.StateBar?,
    val bottomText: AttributedText? = null,
    val heatingIcon: ImageDefinition?,
    val leftSection: Section,
    val rightSection: Section,
    val accessibilityLabel: String = "",
    val accessibilityHint: String = "",
    override val onClick: Event? = null
) : Default<Event>(id = id, stateBar = stateBar, onClick = onClick) {
  /**
   * One side of the display, pairing a styled label with a styled temperature.
   */
  public data class Section(
    public val label: AttributedText,
    public val temperature: AttributedText
  )
}
