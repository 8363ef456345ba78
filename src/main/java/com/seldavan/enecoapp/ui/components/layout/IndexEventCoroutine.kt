/*
 * Maps the pager's current page to an event through indexToEvent, for example page 2 to
 * indexToEvent(2), and passes the result, which may be null, to the event handler.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.pager.PagerState
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import kotlinx.coroutines.CoroutineScope

class IndexEventCoroutine(
    private val indexToEvent: (Int) -> AbstractEvent?,
    private val listState: PagerState,
    private val eventHandler: EventHandler<AbstractEvent>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val event = indexToEvent.invoke(listState.currentPage)
        eventHandler.handle(event)
    }
}
