/*
 * Supplies three preview samples of the chat button: no badge, a one-character badge and the wider
 * "99+" badge, each with the default token and no click event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ChatButtonDefinitionPreview : PreviewProvider<ChatButtonDefinition<VoidEvent>>() {
    override val previews: List<Preview<ChatButtonDefinition<VoidEvent>>>
        get() = previews()

    /**
     * Generic over Event so the samples can be built for any event type; the previews property
     * binds it to VoidEvent.
     */
    fun <Event : AbstractEvent> previews(): List<Preview<ChatButtonDefinition<Event>>> = listOf(
        Preview(
            "No badge",
            ChatButtonDefinition<Event>(),
        ),
        Preview(
            "Small badge",
            ChatButtonDefinition<Event>(
                badge = "1",
            ),
        ),
        Preview(
            "Large badge",
            ChatButtonDefinition<Event>(
                badge = "99+",
            ),
        ),
    )
}
