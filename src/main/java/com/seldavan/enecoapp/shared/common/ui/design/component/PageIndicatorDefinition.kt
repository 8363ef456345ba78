/*
 * Describes a page-indicator component as plain data: the current dot's index, the dot count, and
 * a layout direction that defaults to horizontal. The style is not stored on the instance;
 * provideStyle looks it up each time from the shared Styling's component style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Nothing here checks that currentIndex lies within totalDotsCount; whatever values are passed are
 * kept as given.
 */
data class PageIndicatorDefinition(
    val currentIndex: Int,
    val totalDotsCount: Int,
    val orientation: Orientation = Orientation.HORIZONTAL
) : ComponentDefinition<PageIndicatorDefinition.Style>() {

    enum class Orientation {
        HORIZONTAL, VERTICAL
    }

    data class Style(
        val backgroundColor: SharedColor?,
        val borderRadius: Radius,
        val padding: Padding,
        val dotSpacing: Int,
        val activeColor: SharedColor,
        val inactiveColor: SharedColor,
        val dotSize: Dimension
    ) : ComponentStyle

    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.pageIndicatorStyle
    }
}
