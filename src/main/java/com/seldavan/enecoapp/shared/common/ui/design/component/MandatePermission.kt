/*
 * Describes a mandate permission card as two plain data holders: Properties carries the icon,
 * attributed title and message, and a button definition, while Style carries the colors, corner
 * radius, elevation and spacing used to draw it.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object MandatePermission {

    /**
     * The Event type parameter ties the button definition to one AbstractEvent subtype.
     */
    data class Properties<Event : AbstractEvent>(
        val icon: Image,
        val title: AttributedText,
        val message: AttributedText,
        val buttonProperties: ButtonDefinition<Event>
    )

    /**
     * iconSize, textSpacing and spacing are bare Ints, with no unit given here.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val borderRadius: Radius,
        val elevationStyle: ElevationStyle,
        val iconSize: Int,
        val iconColor: SharedColor,
        val padding: Padding,
        val textSpacing: Int,
        val spacing: Int
    )
}
