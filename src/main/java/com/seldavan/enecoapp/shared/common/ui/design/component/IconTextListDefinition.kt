package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * This models a list of images with text, backed by the same style.
 * See [IconTextListDefinition.Style] for detailed style information.
 */
data class IconTextListDefinition(
    val items: List<IconTextDefinition>,
    val listId: String? = null,
) : ComponentDefinition<IconTextListDefinition.Style>() {

    /**
     * Lets callers list items directly; the vararg array is copied into a list, and no items gives
     * an empty list with a null listId.
     */
    constructor(
        vararg item: IconTextDefinition,
    ) : this(item.toList())

    /**
     * The style comes from the app-wide styling rather than from this definition, so every
     * icon-text list shares one style.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.iconTextListStyle
    }

    data class Style(
        val itemStyle: IconTextDefinition.Style,
        /** The spacing in between the elements. */
        val itemSpacing: Int,
        /** The padding of the [IconTextList]. */
        val padding: Padding = Padding(),
        /** The color of the box the list should be drawn on. Note: this color is different from the background color - WYSIWYG. */
        val backgroundColor: SharedColor? = null,
        /** Used in combination with the background color, will draw rounded edges to the background, with the provided padding */
        val roundedEdgesPadding: Int = 0,
    ) : ComponentStyle
}
