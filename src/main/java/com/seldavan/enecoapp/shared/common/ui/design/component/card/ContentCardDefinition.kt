package com.seldavan.enecoapp.shared.common.ui.design.component.card

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * ContentCardDefinition is a card with a title, an optional ribbon and a list
 *
 * @param id Id of the card, used to create a component id
 * @param title Title text to be shown
 * @param ribbon Optional ribbon shown on the card
 * @param uspList List of unique selling facts
 * @param componentId Component id, created from [id] by default
 */
public data class ContentCardDefinition<Event : AbstractEvent>(
    val id: String,
    val title: String,
    val ribbon: RibbonDefinition<Event>? = null,
    val uspList: ListDefinition<Event>,
    override val componentId: String = ComponentDefinition.createComponentId(
        CONTENT_CARD_ID,
        id,
    ),
) : ComponentDefinition<ContentCardDefinition.Style>() {
    /**
     * Style values this card reads at render time; it is supplied by the app's component style
     * provider rather than built per instance.
     */
    public data class Style(
        val titleTextStyle: Text.Style,
        val cardStyle: CardDefinition.Style,
        val contentPadding: Padding,
        val uspBottomSpacing: Int,
        val uspListStyle: ListDefinition.Style,
        val ribbonStyle: RibbonDefinition.Style,
    ) : ComponentStyle

    /**
     * Every ContentCardDefinition shares the single contentCardStyle from the current Styling, so
     * changing it there restyles all content cards.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.contentCardStyle

    public companion object {
        /**
         * Prefix combined with id to build the default componentId; two cards with the same id get
         * the same componentId unless one is passed explicitly.
         */
        private const val CONTENT_CARD_ID = "contentCard"
    }
}
