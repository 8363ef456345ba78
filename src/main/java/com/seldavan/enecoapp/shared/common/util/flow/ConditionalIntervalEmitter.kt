/*
 * Emits Unit polling ticks: one at once if poll.initial is set, then one after each poll.delayTime
 * while condition holds.
 */
package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay

suspend fun FlowCollector<Unit>.conditionalIntervalEmitter(
    poll: Poll,
    condition: () -> Boolean,
) {
    if (poll.initial) {
        emit(Unit) // emits straight away
    }
    // condition is checked before each wait, so false on entry gives no delayed tick.
    while (coroutineContext.isActive && condition()) {
        delay(poll.delayTime)
        emit(Unit)
    }
}
