package com.seldavan.enecoapp.ui.screens.usage.components.widget

import com.seldavan.enecoapp.shared.common.util.AttributedText

/**
 * Represents the header for a Usage Widget.
 *
 * @property title The AttributedText containing the title to be displayed in the UsageWidgetHeader.
 * @property description The AttributedText containing the description to be displayed in the UsageWidgetHeader.
 */
data class UsageWidgetHeader(
    val title: AttributedText,
    val description: AttributedText,
)
