/*
 * Emits Unit ticks forever: once at once if poll.initial is set, then after every poll.delayTime
 * until the collector is cancelled.
 */
package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay

suspend fun FlowCollector<Unit>.intervalEmitter(poll: Poll) {
    if (poll.initial) {
        emit(Unit) // emits straight away
    }

    while (coroutineContext.isActive) {
        delay(poll.delayTime)
        emit(Unit)
    }
}
