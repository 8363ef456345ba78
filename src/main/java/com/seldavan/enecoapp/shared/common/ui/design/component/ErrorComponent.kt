/*
 * Holds the data an error view needs: Properties carries the content, meaning an icon, a title, a
 * message and a button definition bound to an event type, while Style carries the visual settings,
 * so content and look are supplied separately.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object ErrorComponent {

    data class Properties<Event : AbstractEvent>(
        val icon: Image,
        val title: String,
        val message: String,
        val buttonProperties: ButtonDefinition<Event>
    )

    /**
     * buttonStyle is nullable, so a style may leave button styling out.
     */
    data class Style(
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
        val buttonStyle: ButtonDefinition.Style?
    )
}
