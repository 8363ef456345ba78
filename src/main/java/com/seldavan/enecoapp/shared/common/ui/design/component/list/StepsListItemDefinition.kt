package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The list item definition for the List component. Usually created by the ViewModel to reflect the
 * current state of the UI.
 *
 * This class is abstract to indicate that it should not be created directly, instead use:
 * - [Default]: The list item without any loading state.
 * - [Loading]: The list in its loading state.
 */
public abstract class StepsListItemDefinition : ListDefinition.Item() {
    /**
     * The Data class containing the information about the regular non-loading version of the
     * Itemlist. It extends [StepsListItemDefinition] and will be used by the ViewModel to update
     * the State of the UI.
     *
     * @property title The title of the step.
     * @property icon The icon image of the step.
     * @property subTitle The sub title of the step.
     * @property link The optional link of the step. See [LinkDefinition]
     * @property showLine indicates whether the line below the list item is shown
     */
    public data class Default<Event : AbstractEvent>(
        override val id: String,
        public val title: String,
        public val icon: Image,
        public val subTitle: String?,
        public val link: LinkDefinition<Event>?,
        public val showLine: Boolean,
    ) : StepsListItemDefinition() {

        /**
         * Assembles list item image properties from the [icon].
         */
        public fun getImageProperties(style: Style): ImageDefinition = ImageDefinition(
            image = icon,
            size = style.iconSize,
        )
    }

    /**
     * The Data class containing the information about the first version. It is nothing more than a
     * helper class for creating the first version of the List, it represents the list in its loading
     * state. It extends [StepsListItemDefinition] and will be used by the UI to create an initial
     * state.
     *
     * @param id Unique id of the item.
     */
    public data class Loading<Event : AbstractEvent>(override val id: String) : StepsListItemDefinition() {

        /**
         * Returns a copy of the [StepsListItemDefinitionPreview.withoutLine] preview definition.
         *
         * @return A copy of the [Default] definition with the correct [id].
         */
        public fun getDefaultProperties(): Default<Event> = StepsListItemDefinitionPreview().withoutLine<Event>().copy(id = id)
    }

    /**
     * The Data class StepsListItem Style contains all style information of the StepsListItem.
     *
     * @property iconSize The [Dimension] of the icon that is shown in this [StepsListItemDefinition]
     * instance.
     * @property titleTextStyle of the title text.
     * @property subTitleTextStyle of the subTitle text.
     * @property borderStyle of the line UI component below the Item.
     * @property linkStyle The style of the link.
     * @property spacing used between item and other items.
     * @property lineSpacing The space between the list item and the line below the item.
     * @property bottomSpacing The amount of dp at the bottom of the item.
     */
    public data class Style(
        val iconSize: Dimension,
        val titleTextStyle: Text.Style,
        val subTitleTextStyle: Text.Style,
        val borderStyle: Border.Style,
        val linkStyle: LinkDefinition.Style,
        val spacing: Int,
        val lineSpacing: Int,
        val bottomSpacing: Int,
    )
}
