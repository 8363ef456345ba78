/*
 * Declares the data for an error widget: a widget id and the error component content it displays,
 * generic over the event type that content can emit. Its Style adds card and error styles to the
 * shared padding.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class ErrorWidgetDefinition<Event : AbstractEvent>(
    override val id: String,
    val errorProperties: ErrorComponentDefinition<Event>,
) : WidgetDefinition.Default<Event>(id) {
    data class Style(
        override val padding: Padding,
        val cardStyle: CardDefinition.Style,
        val errorStyle: ErrorComponentDefinition.Style
    ) : BaseWidgetDefinition.Style(padding)
}
