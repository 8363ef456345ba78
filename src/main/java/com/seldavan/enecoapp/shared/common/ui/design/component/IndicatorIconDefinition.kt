/*
 * Describes an image that can show a small indicator mark at one of four corners, with an optional
 * click event. Its style is read from the app's component style provider, which supplies the
 * indicator color, the indicator size and the border.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class IndicatorIconDefinition<Event : AbstractEvent>(
    val image: ImageDefinition,
    val showIndicator: Boolean,
    val indicatorPosition: Position,
    val onClick: Event?,
) : ComponentDefinition<IndicatorIconDefinition.Style>() {
    /**
     * Reads indicatorIconStyle from the given Styling on each call instead of storing a style in
     * the instance.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.indicatorIconStyle

    data class Style(
        val indicatorColor: SharedColor,
        val indicatorSize: Dimension,
        val border: Border.Style,
    ) : ComponentStyle

    /**
     * The preview provider iterates over every entry, so adding a constant also adds a preview.
     */
    enum class Position {
        TOP_START,
        TOP_END,
        BOTTOM_START,
        BOTTOM_END,
    }
}
