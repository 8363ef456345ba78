/*
 * BottomDrawer pairs content Properties (optional title, elevation flag, stacked button group)
 * with a Style giving background, elevation, padding, title text style, title spacing and button
 * group style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public object BottomDrawer {
    /**
     * The Event type, bounded by AbstractEvent, is passed on to StackedButtonGroupDefinition;
     * title defaults to null and isElevated to true.
     */
    public data class Properties<Event : AbstractEvent>(
        val title: String? = null,
        val isElevated: Boolean = true,
        val stackedButtonGroupDefinition: StackedButtonGroupDefinition<Event>,
    )

    public data class Style(
        val backgroundColor: SharedColor,
        val elevationStyle: ElevationStyle,
        val padding: Padding,
        val titleStyle: Text.Style,
        val titleSpacing: Int,
        val buttonGroupStyle: StackedButtonGroupDefinition.Style,
    )
}
