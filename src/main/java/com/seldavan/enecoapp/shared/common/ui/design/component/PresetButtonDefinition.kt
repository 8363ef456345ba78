/*
 * Holds a preset button's look, text, enabled flag, optional click event and analytics as
 * immutable data, typed by the event it can carry. Its nested Style gives elevation, border width
 * and padding as a ComponentStyle, and Analytics wraps the SelectButton event that a selection
 * reports.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * When no analytics is passed, it is built from presetName, so a preset named "Eco" reports
 * selectedContent "Eco"; a null onClick means no event is attached.
 */
data class PresetButtonDefinition<Event : AbstractEvent>(
    val nameTextStyle: Text.Style,
    val subTitleTextStyle: Text.Style,
    val foregroundColor: SharedColor,
    val presetName: String,
    val subTitle: String,
    val isEnabled: Boolean = true,
    val backgroundColor: SharedColor,
    val borderStyle: Border.Style,
    val onClick: Event? = null,
    val analytics: Analytics = Analytics(presetName)
) : ComponentDefinition<PresetButtonDefinition.Style>() {
    data class Style(val elevation: ElevationStyle, val borderWidth: Int, val padding: Padding) : ComponentStyle

    data class Analytics(val onClick: SelectButton) {
        // Reports a button selection carrying only the selected content.
        constructor(selectedContent: String) : this(
            SelectButton(selectedContent = selectedContent)
        )
    }
}
