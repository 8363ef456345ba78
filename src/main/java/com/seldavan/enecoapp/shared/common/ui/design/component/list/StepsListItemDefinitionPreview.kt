/*
 * Builds fixed sample StepsListItemDefinition values with placeholder text and the success icon
 * for use as previews. Default samples differ only in id and showLine, and items() and
 * loadingItems() each return three entries with ids "1", "2" and "3".
 * StepsListItemDefinition.Loading.getDefaultProperties copies withoutLine() with its own id, so a
 * loading item draws this sample's content.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class StepsListItemDefinitionPreview : PreviewProvider<StepsListItemDefinition>() {
    /**
     * A getter, so a new list is built on each read, with Event fixed to AbstractEvent.
     */
    override val previews: List<Preview<StepsListItemDefinition>>
        get() = listOf(
            Preview(name = "With Line", properties = withLine<AbstractEvent>()),
            Preview(name = "Without Line", properties = withoutLine<AbstractEvent>()),
            Preview(name = "Loading", properties = loading<AbstractEvent>()),
        )

    /**
     * Same three samples as previews, but the caller chooses the Event type.
     */
    public fun <Event : AbstractEvent> previews(): List<Preview<out StepsListItemDefinition>> = listOf(
        Preview(name = "With Line", properties = withLine<Event>()),
        Preview(name = "Without Line", properties = withoutLine<Event>()),
        Preview(name = "Loading", properties = loading<Event>()),
    )

    public fun <Event : AbstractEvent> withLine(): StepsListItemDefinition.Default<Event> = StepsListItemDefinition.Default(
        id = "1",
        title = "Title",
        icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
        subTitle = "Description",
        link = LinkDefinition(
            text = "Default",
        ),
        showLine = true,
    )

    /**
     * Loading.getDefaultProperties depends on this sample, so changing it changes how every
     * loading item looks.
     */
    public fun <Event : AbstractEvent> withoutLine(): StepsListItemDefinition.Default<Event> = StepsListItemDefinition.Default(
        id = "3",
        title = "Title",
        icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
        subTitle = "Description",
        link = LinkDefinition(
            text = "Default",
        ),
        showLine = false,
    )

    /**
     * Shares id "1" with withLine(), matching the first entry of loadingItems().
     */
    public fun <Event : AbstractEvent> loading(): StepsListItemDefinition.Loading<Event> = StepsListItemDefinition.Loading(
        id = "1",
    )

    public fun <Event : AbstractEvent> items(): List<StepsListItemDefinition.Default<Event>> = listOf(
        withLine<Event>(),
        StepsListItemDefinition.Default(
            id = "2",
            title = "Title",
            icon = Images.INLINE_MESSAGE_SUCCESS_ICON,
            subTitle = "Description",
            link = LinkDefinition(
                text = "Default",
            ),
            showLine = true,
        ),
        withoutLine<Event>(),
    )

    /**
     * Cold flow: each collector gets a single emission of items() and then completes.
     */
    public fun <Event : AbstractEvent> itemsFlow(): Flow<List<StepsListItemDefinition>> = flow {
        emit(items<Event>())
    }

    /**
     * Ids "1" to "3" match items(), so each placeholder lines up with a loaded item of the same
     * id.
     */
    public fun <Event : AbstractEvent> loadingItems(): List<StepsListItemDefinition.Loading<Event>> = listOf(
        loading<Event>(),
        StepsListItemDefinition.Loading("2"),
        StepsListItemDefinition.Loading("3"),
    )
}
