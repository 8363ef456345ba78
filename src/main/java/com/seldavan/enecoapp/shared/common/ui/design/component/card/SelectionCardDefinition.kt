/*
 * Describes a selectable product card as plain data: its product name, price lines, a USP list, a
 * link, and optional tag, ribbon and selection event. The card's style is not stored on it;
 * provideStyle fetches it from the app styling each time it is asked. Analytics events default to
 * being built from the product name by the nested Analytics class. The card's componentId comes
 * from its id unless one is passed in.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.card

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.analytics.event.ChangeSwitch
import com.seldavan.enecoapp.shared.analytics.event.SelectTooltip
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The analytics default can use productName because Kotlin default values may refer to parameters
 * declared earlier in the list. Moving analytics above productName would break that default.
 */
class SelectionCardDefinition<Event : AbstractEvent>(
    val id: String,
    val selected: Boolean,
    val tag: TagDefinition?,
    val uspList: ListDefinition<Event>,
    val link: LinkDefinition<Event>,
    val productName: String,
    val price: String,
    val priceSubLine: String,
    val onSelected: Event? = null,
    val analytics: Analytics = Analytics(productName),
    val ribbon: RibbonDefinition<Event>? = null,
    override val componentId: String = ComponentDefinition.createComponentId(SELECTION_CARD_ID, id),
) : ComponentDefinition<SelectionCardDefinition.Style>() {
    companion object {
        /**
         * This fixed key is passed to createComponentId together with id. Every selection card
         * therefore shares the same key, and the id is what tells one card apart from another.
         */
        private const val SELECTION_CARD_ID: String = "SELECTION_CARD_ID"
    }

    /**
     * Cards that share a Styling instance get the same selectionCardStyle, since no style is kept
     * per card.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.selectionCardStyle

    data class Analytics(
        val onViewComponent: ViewComponent,
        val onSelected: AnalyticsEvent,
        val onClickLink: AnalyticsEvent,
    ) {
        /**
         * All three events get the same selectedContent and identifier. ChangeSwitch always has
         * isOn = true. SelectTooltip gets no componentType. For example, Analytics("Basic") gives
         * a ViewComponent with variant "Basic", type SELECTION_CARD, 1 available variant and
         * identifier "button". That identifier is not the card's componentId.
         */
        constructor(
            selectedContent: String,
            componentId: String = "button",
            componentType: ComponentType = ComponentType.SELECTION_CARD,
            componentAvailableVariants: Int = 1,
        ) : this(
            onViewComponent =
                ViewComponent(
                    componentVariant = selectedContent,
                    componentType = componentType,
                    componentAvailableVariants = componentAvailableVariants,
                    identifier = componentId,
                ),
            onSelected =
                ChangeSwitch(
                    componentType = componentType,
                    isOn = true,
                    identifier = componentId,
                    selectedContent = selectedContent,
                ),
            onClickLink = SelectTooltip(componentVariant = selectedContent, identifier = componentId),
        )
    }

    /**
     * This is the type that provideStyle returns. It covers text styles, spacing values and the
     * nested styles for the card, border, link, USP list and ribbon.
     */
    data class Style(
        val productNameTextStyle: Text.Style,
        val monthPriceTextStyle: Text.Style,
        val monthPriceBottomSpacing: Int,
        val subTextTextStyle: Text.Style,
        val cardStyle: CardDefinition.Style,
        val selectedBorder: Border.Style,
        val contentPadding: Padding,
        val tagBottomSpacing: Int,
        val productNameBottomSpacing: Int,
        val uspBottomSpacing: Int,
        val radioButtonEndPadding: Int,
        val bottomLinkStyle: LinkDefinition.Style,
        val uspListStyle: ListDefinition.Style,
        val ribbonStyle: RibbonDefinition.Style,
    ) : ComponentStyle
}
