/*
 * Private suspend extension that sends a single true value into the Boolean flow collector it is
 * called on.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitTrue() {
    emit(true)
}
