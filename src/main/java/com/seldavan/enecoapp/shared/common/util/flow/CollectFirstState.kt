package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Forwards every value of this flow to the producer scope (the delayed flow job).
 */
suspend fun Flow<Any?>.collectFirstState(scope: ProducerScope<Any?>) {
    this.collect { scope.send(it) }
}
