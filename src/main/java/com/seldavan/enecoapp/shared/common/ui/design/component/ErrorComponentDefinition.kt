/*
 * Holds the data needed to show an error: an icon, a title, a message and a button, plus a nested
 * Style with its visual values, tied to the component base class by that Style type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event is declared out, so a definition built for a narrower event type fits where a broader one
 * is expected; only the button carries Event.
 */
public data class ErrorComponentDefinition<out Event : AbstractEvent>(
    val icon: Image,
    val title: String,
    val message: String,
    val buttonProperties: ButtonDefinition<Event>,
) : ComponentDefinition<ErrorComponentDefinition.Style>() {

    /**
     * Sizes and spacings are plain Ints with no unit given here; buttonStyle is the only nullable
     * field.
     */
    public data class Style(
        val backgroundColor: SharedColor,
        val borderRadius: Radius,
        val elevationStyle: ElevationStyle,
        val iconSize: Int,
        val iconColor: SharedColor,
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val textSpacing: Int,
        val padding: Padding,
        val spacing: Int,
        val buttonStyle: ButtonDefinition.Style?,
    ) : ComponentStyle
}
