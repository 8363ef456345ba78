/*
 * Describes an add-item card as data: a title, optional subtext, card and icon-button definitions,
 * an optional click event and analytics metadata. Its look is not stored but fetched from the
 * app's styling. The short constructor builds a default card and a plus icon button, and gives
 * that button the item's own click event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * By default, analytics are built from the title with position 1 and one available variant.
 */
data class AddItemDefinition<Event : AbstractEvent>(
    val title: String,
    val subtext: String?,
    val cardProperties: CardDefinition<Event>,
    val iconButtonProperties: IconButtonDefinition<out Event>,
    val onClick: Event?,
    val analytics: Analytics = Analytics(title, 1, 1)
) : ComponentDefinition<AddItemDefinition.Style>() {

    data class Style(
        val cardStyle: CardDefinition.Style,
        val titleTextStyle: Text.Style,
        val subTextStyle: Text.Style,
        val iconButtonStyle: IconButtonDefinition.Style,
        val padding: Padding
    ) : ComponentStyle

    /**
     * The same event goes to both the icon button and the item. So a tap on either sends the
     * identical event, and a null leaves both without one.
     */
    constructor(
        title: String,
        subtext: String?,
        onClick: Event?,
    ) : this(
        title,
        subtext,
        CardDefinition(),
        IconButtonDefinition(
            Images.PLUS_24,
            onClick = onClick,
        ),
        onClick
    )

    /**
     * Read from the app-wide style provider on each call, so a theme change applies without
     * rebuilding the definition.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.addItemStyle

    data class Analytics(
        var onLoading: ViewComponent,
    ) {
        /**
         * Wraps the content in a ViewComponent typed as ADD_ITEM. A null position or variant count
         * stays null.
         */
        constructor(
            content: String,
            position: Int? = null,
            totalCardVariants: Int? = null
        ) : this(ViewComponent(content, ComponentType.ADD_ITEM, componentAvailableVariants = totalCardVariants, componentPosition = position))
    }
}
