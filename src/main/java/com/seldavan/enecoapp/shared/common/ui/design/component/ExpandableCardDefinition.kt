package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * UI component for expanding/collapsing cards.
 *
 * @param id The id of this item. Used to form the [componentId].
 */
public data class ExpandableCardDefinition<Event : AbstractEvent> constructor(
    val id: String,
    val cardProperties: CardDefinition<Event>,
    var isExpanded: Boolean,
    val contentProperties: ContentProperties<Event>,
    val backgroundColor: SharedColor = contentProperties.backgroundColor,
    override val componentId: String =
        ComponentDefinition.createComponentId(EXPANDABLE_CARD_ID, id),
) : ComponentDefinition<ExpandableCardDefinition.Style>() {

    /**
     * The style is always taken from the app-wide Styling, so it is never stored on the
     * definition.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.expandableCardStyle
    }

    /**
     * Sealed, so the when in identifier must be exhaustive. Every new subclass needs its own
     * branch there.
     */
    public sealed class ContentProperties<Event>(
        public val backgroundColor: SharedColor,
    )  : ComponentDefinition<ComponentStyle>() {
        /**
         * Built from CONTENT_PROPERTIES_ID and identifier. For example, a preset with id 3 yields
         * an id formed from "contentProperties" and "3".
         */
        override val componentId: String
            get() = ComponentDefinition.createComponentId(CONTENT_PROPERTIES_ID, identifier)


        // Create a unique identifier for this ContentProperties. It's used to generate a
        // unique id for the ComponentDefinition
        val identifier: String
            get() = when (this) {
                is ExpandablePresetCardDefinition -> this.id.toString()
            }

        companion object {
            /**
             * Used to form the [componentId] for content properties. A valid component Id also has a user
             * defined id appended.
             */
            private const val CONTENT_PROPERTIES_ID = "contentProperties"
        }
    }

    public data class Style(
        val cardStyle: CardDefinition.Style,
    ) : ComponentStyle

    /**
     * With id "faq", the default componentId combines EXPANDABLE_CARD_ID and "faq". Passing
     * componentId explicitly bypasses this.
     */
    companion object {
        /**
         * Used to form the [componentId] for the definition.
         * A valid component Id also has a user defined id appended.
         * @see ComponentDefinition.componentId
         */
        private const val EXPANDABLE_CARD_ID = "EXPANDABLE_CARD_ID"
    }
}
