/*
 * Info section carrying an id and an event-typed inline message definition for a service message.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public data class ServiceMessageSection<Event : AbstractEvent>(
    override val id: String,
    val item: InlineMessageDefinition<Event>,
) : InfoSection {

    /**
     * Nested holder for attributed text, separate from item.
     */
    public data class Item(val text: AttributedText)
}
