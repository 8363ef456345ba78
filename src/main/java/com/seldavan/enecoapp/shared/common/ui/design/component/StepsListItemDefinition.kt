/*
 * Defines the data behind a list item for one step: a Default variant with title, icon, optional
 * subtitle and link, and a flag for a connecting line, plus a Loading variant that borrows preview
 * values to act as a placeholder. Style carries the sizes and spacings that go with an item.
 * Previews supplies sample data, including a flow that swaps loading placeholders for filled
 * items.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object StepsListItemDefinition {

    sealed class Properties : ListDefinition.Item() {
        data class Default<Event : AbstractEvent>(
            override val id: String,
            val title: String,
            val icon: Image,
            val subTitle: String?,
            val link: Link.Properties<Event>?,
            val showLine: Boolean
        ) : Properties() {
            /**
             * The image comes from the item and the size from the style, so one item can be drawn
             * at different icon sizes.
             */
            fun getImageProperties(style: Style): ImageDefinition.Properties =
                ImageDefinition.Properties(
                    image = icon,
                    size = style.iconSize,
                )
        }

        data class Loading<Event : AbstractEvent>(
            override val id: String
        ) : Properties() {
            /**
             * Copies the "without line" preview and keeps only this item's id, so Loading(id =
             * "2") yields the sample title and subtitle, showLine false and id "2".
             */
            fun getDefaultProperties(): Default<Event> = Previews.withoutLine<Event>().copy(id = id)
        }

    }

    data class Style(
        val iconSize: Dimension,
        val titleTextStyle: Text.Style,
        val subTitleTextStyle: Text.Style,
        val borderStyle: Border.Style,
        val linkStyle : Link.Style,
        val spacing: Int,
        val lineSpacing: Int,
        val bottomSpacing: Int,
    )

    object Previews {

        /**
         * The ids run "1", "2", "3". The middle item matches withLine except for its id.
         */
        fun <Event : AbstractEvent> items() = listOf(
            withLine<Event>(),
            Properties.Default<Event>(
                id = "2",
                title = "Title",
                icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
                subTitle = "Description",
                link = Link.Properties(link = "Default"),
                showLine = true,
            ),
            withoutLine(),
        )

        /**
         * Both emitted lists use ids 1, 2 and 3, so each placeholder lines up with the item that
         * replaces it after the 2500 ms delay.
         */
        fun <Event : AbstractEvent> itemsFlow(): Flow<List<Properties>> = flow {
            emit(loadingItems<Event>())
            delay(2500)
            emit(items<Event>())
        }

        fun <Event: AbstractEvent>loadingItems() = listOf(
            loading(),
            Properties.Loading<Event>(id = "2"),
            Properties.Loading(id = "3"),
        )

        fun <Event : AbstractEvent> previews(): List<Preview<out Properties>> = listOf(
            Preview("With Line", withLine<Event>()),
            Preview("Without Line", withoutLine<Event>()),
            Preview("Loading", loading<Event>())
        )

        fun <Event : AbstractEvent> withLine() = Properties.Default<Event>(
            id = "1",
            title = "Title",
            icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
            subTitle = "Description",
            link = Link.Properties("Default"),
            showLine = true,
        )

        fun <Event : AbstractEvent> withoutLine() = Properties.Default<Event>(
            id = "3",
            title = "Title",
            icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
            subTitle = "Description",
            link = Link.Properties("Default"),
            showLine = false,
        )

        /**
         * Shares id "1" with withLine, the item it stands in for in itemsFlow.
         */
        fun <Event : AbstractEvent> loading() = Properties.Loading<Event>(id = "1")

    }
}
