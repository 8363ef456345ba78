/*
 * Builds sample chat button definitions with no badge, a one-character badge and the longer "99+"
 * badge, each labelled; the previews field fixes the event type to VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ChatButtonDefinitionPreviews {
    val previews = previews<VoidEvent>()

    fun <Event: AbstractEvent> previews() = listOf(
        Preview("No badge", ChatButtonDefinition<Event>()),
        Preview("Small badge", ChatButtonDefinition<Event>(badge = "1")),
        Preview("Large badge", ChatButtonDefinition<Event>(badge = "99+")),
    )
}
