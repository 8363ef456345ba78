package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects with u_2 given the scope and tag 1.
 */
suspend fun Flow<Any?>.collectFirstState(scope: ProducerScope<Any?>) {
    this.collect { scope.send(it) }
}
