/*
 * Emits the value unchanged into the shared flow, with no EventHolder wrapping.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun MutableSharedFlow<Any?>.emitPayload(value: Any?) {
    emit(value)
}
