/*
 * Describes a list item that has an optional leading icon, attributed text, a background color and
 * an optional click event. The covariant Event parameter lets an item typed with a narrower event
 * stand where a wider one is expected, and Style keeps corner radius, padding and icon spacing
 * apart from the content.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class IconLeftWithTextDefinition<out Event : AbstractEvent>(
    override val id: String,
    val icon: ImageDefinition?,
    val text: AttributedText,
    val backgroundColor: SharedColor,
    val onClick: Event? = null,
    override val componentId: String = ComponentDefinition.createComponentId(
        ICON_LEFT_WITH_TEXT_ID, id
    ),
) : ListDefinition.Item() {

    data class Style(
        val radius: Radius,
        val padding: Padding,
        val iconRightPadding: Int
    )

    companion object {
        /**
         * Private, so only this class's default componentId uses it.
         */
        private const val ICON_LEFT_WITH_TEXT_ID = "ICON_LEFT_WITH_TEXT_ID"
    }
}
