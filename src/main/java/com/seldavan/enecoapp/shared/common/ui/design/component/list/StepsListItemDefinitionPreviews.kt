/*
 * Builds step list item definitions for design previews, both as titled Preview entries and as
 * plain lists. itemsFlow simulates loading: it emits three Loading placeholders, waits, then emits
 * the three loaded items, whose ids 1, 2 and 3 match the placeholders one for one. The factories
 * return new instances on each call, and the Event type argument is passed through to all of them.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class StepsListItemDefinitionPreviews {

    fun <Event : AbstractEvent> previews() = listOf(
        Preview("With Line", withLine<Event>()),
        Preview("Without Line", withoutLine<Event>()),
        Preview("Loading", loading<Event>()),
    )

    /**
     * The middle item is built inline with id 2; it matches withLine in every field except its id.
     */
    fun <Event : AbstractEvent> items() = listOf(
        withLine<Event>(),
        StepsListItemDefinition.Default<Event>(
            id = "2",
            title = "Title",
            icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
            subTitle = "Description",
            link = LinkDefinition(text = "Default"),
            showLine = true,
        ),
        withoutLine<Event>(),
    )

    /**
     * flow builds a cold flow, so every collector runs the block from the start: it first sees the
     * loading list, then after 2500 milliseconds the loaded list.
     */
    fun <Event : AbstractEvent> itemsFlow(): Flow<List<StepsListItemDefinition>> = flow {
        emit(loadingItems<Event>())
        delay(2500)
        emit(items<Event>())
    }

    fun <Event : AbstractEvent> loadingItems() = listOf(
        loading<Event>(),
        StepsListItemDefinition.Loading<Event>(id = "2"),
        StepsListItemDefinition.Loading<Event>(id = "3"),
    )

    /**
     * The item with a line.
     */
    fun <Event : AbstractEvent> withLine(): StepsListItemDefinition.Default<Event> = StepsListItemDefinition.Default<Event>(
        id = "1",
        title = "Title",
        icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
        subTitle = "Description",
        link = LinkDefinition(text = "Default"),
        showLine = true,
    )

    /**
     * The item without a line.
     */
    fun <Event : AbstractEvent> withoutLine(): StepsListItemDefinition.Default<Event> = StepsListItemDefinition.Default<Event>(
        id = "3",
        title = "Title",
        icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
        subTitle = "Description",
        link = LinkDefinition(text = "Default"),
        showLine = false,
    )

    /**
     * The item in loading state.
     */
    fun <Event : AbstractEvent> loading(): StepsListItemDefinition.Loading<Event> = StepsListItemDefinition.Loading<Event>(
        id = "1",
    )
}
