package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.NavigateHeader
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Default for selectedItemId reads items.first(), so an empty items list throws
 * NoSuchElementException unless an id is passed explicitly.
 */
data class BottomNavigationDefinition<Event : AbstractEvent>(
    val items: List<Item>,
    val selectedItemId: String = items.first().id,
    val onItemSelected: (Item) -> Event,
    val analytics: Analytics? = null
) : ComponentDefinition<BottomNavigationDefinition.Style>() {
    data class Style(
        val backgroundColor: SharedColor,
        val iconSize: Dimension,
        val iconTintActive: SharedColor,
        val iconTintInactive: SharedColor,
        val textFont: Text.Font,
        val contentColor: StateColor,
        val indicatorSize: Dimension
    ) : ComponentStyle

    data class Item(
        val id: String,
        val body: String,
        val iconActive: Image,
        val iconInactive: Image,
        val screenName: String = "",
        val testTag: String
    ) {
        /**
         * Passing one icon for both states makes iconActive equal iconInactive, which switches
         * getImageProperties to the tinted branch.
         */
        constructor(id: String, body: String, icon: Image, screenName: String = "", testTag: String) :
                this(id, body, icon, icon, screenName, testTag)

        /**
         * A selected item uses contentColor.selected; every other item uses contentColor.active,
         * never a separate inactive color.
         */
        fun getAttributedText(isSelected: Boolean, style: Style): AttributedText.Text =
            body.attributed(
                textFont = style.textFont,
                textColor = if (isSelected) style.contentColor.selected else style.contentColor.active
            )

        // A single shared icon is tinted per state; distinct icons are shown untinted.
        fun getImageProperties(isSelected: Boolean, style: Style): ImageDefinition =
            if (iconActive != iconInactive) {
                ImageDefinition(
                    image = if (isSelected) iconActive else iconInactive,
                    size = style.iconSize
                )
            } else {
                ImageDefinition(
                    image = iconActive,
                    size = style.iconSize,
                    tint = if (isSelected) style.iconTintActive else style.iconTintInactive
                )
            }
    }

    /**
     * Kept apart from onItemSelected so the screen event and the NavigateHeader analytics event
     * are built independently; null means no analytics.
     */
    data class Analytics(
        val onItemSelected: (Item) -> NavigateHeader
    )

    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.bottomNavigationStyle
}
