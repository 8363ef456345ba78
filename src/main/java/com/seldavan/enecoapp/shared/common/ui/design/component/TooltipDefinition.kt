/*
 * Describes a tooltip by its text, whether it starts hidden and an optional click event, with its
 * look drawn from the app styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Tooltips start hidden by default, and a null onClick attaches no event.
 */
data class TooltipDefinition<Event : AbstractEvent>(
    val text: String,
    val isHidden: Boolean = true,
    val onClick: Event? = null,
) : ComponentDefinition<TooltipDefinition.Style>() {
    /**
     * The style comes from the shared component style provider, so every tooltip instance gets the
     * same app-wide tooltip style.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.tooltipStyle

    data class Style(
        val textStyle: Text.Style,
        val backgroundColor: SharedColor,
        val padding: Padding,
        val radius: Radius,
        val arrowSize: Dimension,
    ) : ComponentStyle
}
