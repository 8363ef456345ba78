/*
 * Describes a ribbon component as plain data: an image, a title, an icon button and an optional
 * click event, all typed by one event class. Its look is not held on the instance; it is read from
 * the app-wide Styling each time provideStyle is called.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public data class RibbonDefinition<Event : AbstractEvent>(
    val image: ImageDefinition,
    val title: String,
    val iconButtonProperties: IconButtonDefinition<Event>,
    val onClick: Event?,
) : ComponentDefinition<RibbonDefinition.Style>() {

    override fun provideStyle(
        appStyle: Styling,
    ): RibbonDefinition.Style =
        appStyle.componentStyleProvider.ribbonStyle

    /**
     * Every field except iconSize must be supplied, and iconSize falls back to Dimension(24) when
     * it is omitted.
     */
    public data class Style(
        val titleTextStyle: Text.Style,
        val backgroundColorToken: SharedColor,
        val iconColor: SharedColor,
        val iconStyle: IconButtonDefinition.Style,
        val iconSize: Dimension = Dimension(24),
        val padding: Padding,
    ) : ComponentStyle
}
