/*
 * Callable that emits one false value into the given Boolean flow collector.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseSuspendLambda {
    suspend operator fun invoke(it: FlowCollector<Boolean>) {
        it.emit(false)
    }
}
