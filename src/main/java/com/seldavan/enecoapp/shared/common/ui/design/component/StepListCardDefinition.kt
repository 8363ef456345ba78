/*
 * Defines a card that holds a step list, in two states. Default wraps the step items it is given,
 * and Loading generates the requested number of placeholder items. Each state turns its items into
 * listProperties through ListDefinition.create once, when the object is constructed. Both take
 * their style from the app styling's stepListCardStyle.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

abstract class StepListCardDefinition<Event : AbstractEvent> : ComponentDefinition<StepListCardDefinition.Style>() {

    abstract val listProperties: ListDefinition<Event>
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.stepListCardStyle

    data class Default<Event : AbstractEvent>(private val items: List<StepsListItemDefinition>) :
        StepListCardDefinition<Event>() {

        override val listProperties: ListDefinition<Event> = ListDefinition.create(items = items)
    }

    data class Loading<Event : AbstractEvent>(private val amountOfItems: Int) : StepListCardDefinition<Event>() {

        override val listProperties: ListDefinition<Event> =
            ListDefinition.create(
                items = (0 until amountOfItems)
                    .map {
                        // Each placeholder id is its index as text, so Loading(3) yields ids "0",
                        // "1" and "2". A count of zero or less produces an empty list.
                        StepsListItemDefinition.Loading<Event>(id = "$it")
                    },
            )
        /**
         * Not stored: every read creates a new preview provider and asks it for properties.
         */
        val defaultProperties: StepListCardDefinition.Default<Event>
            get() {
                return StepListCardDefinitionPreview().properties()
            }
    }

    data class Style(
        val cardStyle: CardDefinition.Style,
        val extraCardPadding: Padding,
    ) : ComponentStyle
}
