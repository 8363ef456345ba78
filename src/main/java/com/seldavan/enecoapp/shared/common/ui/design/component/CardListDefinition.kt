/*
 * Describes a card list component as plain data: a title, an optional subtitle, an optional header
 * divider and rows that are either text pairs or clickable buttons. The renderer asks provideStyle
 * for the look, which uses the explicit style if one is set and otherwise the app-wide card list
 * style from Styling. Button rows carry both the event to dispatch and an analytics event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public data class CardListDefinition(
    val title: String,
    val subtitle: String? = null,
    val showHeaderDivider: Boolean = false,
    val items: List<Item>,
    val style: Style? = null,
) : ComponentDefinition<CardListDefinition.Style>() {

    override fun provideStyle(appStyle: Styling): Style = style ?: appStyle.componentStyleProvider.cardListStyle

    /**
     * Sealed, so code that switches on an item must handle exactly Text and Button.
     */
    public sealed class Item {
        public data class Text(
            val text: String,
            val value: String,
        ) : Item()

        /**
         * onClickAnalytics is computed from text when the object is built, so copy(text = ...)
         * keeps the old analytics label unless it is passed too.
         */
        public data class Button<Event : AbstractEvent>(
            val text: String,
            val value: String,
            val backgroundColor: SharedColor,
            val lines: List<Line>? = null,
            val onClick: Event,
            val onClickAnalytics: AnalyticsEvent = SelectButton(selectedContent = text),
        ) : Item() {
            /**
             * Holds only a color; size, radius and spacing for every line come from the
             * buttonItemLine fields of Style.
             */
            public data class Line(val color: SharedColor)
        }
    }

    /**
     * The row spacing, padding and text styles are separate for button rows and text rows, so
     * changing one kind does not affect the other.
     */
    public data class Style(
        val cardStyle: CardDefinition.Style,
        val titleTextStyle: Text.Style,
        val subtitleTextStyle: Text.Style,
        val subtitleTopSpacing: Int,
        val verticalRowSpacing: Int,
        val horizontalContentSpacing: Int,
        val buttonItemRadius: Radius,
        val buttonItemPadding: Padding,
        val buttonItemTextStyle: Text.Style,
        val buttonItemValueTextStyle: Text.Style,
        val buttonItemLineSize: Dimension,
        val buttonItemLineRadius: Radius,
        val buttonItemLineSpacing: Int,
        val buttonItemVerticalRowSpacing: Int,
        val textItemPadding: Padding,
        val textItemTextStyle: Text.Style,
        val textItemValueTextStyle: Text.Style,
        val chevronImageProperties: ImageDefinition,
        val dividerToken: DividerToken,
    ) : ComponentStyle
}
