/*
 * Holds the content of a permission card (an icon, a title and message as attributed text, and one
 * button). Its look is not stored with the content; provideStyle looks it up from the app's
 * Styling when asked.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event is used only by buttonProperties, so the button can emit just that event type.
 */
data class MandatePermissionDefinition<Event : AbstractEvent>(
    val icon: Image,
    val title: AttributedText,
    val message: AttributedText,
    val buttonProperties: ButtonDefinition<Event>,
) : ComponentDefinition<MandatePermissionDefinition.Style>() {
    /**
     * iconSize, textSpacing and spacing are plain Ints with no unit given here.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val borderRadius: Radius,
        val elevationStyle: ElevationStyle,
        val iconSize: Int,
        val iconColor: SharedColor,
        val padding: Padding,
        val textSpacing: Int,
        val spacing: Int,
    ) : ComponentStyle

    /**
     * The style is resolved from the given Styling on every call and is not a constructor
     * property, so data-class equality and copy ignore it.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.getMandatePermissionStyle()
}
