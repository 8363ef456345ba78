/*
 * Typed emit, where the value must match the flow's element type T.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun <T> MutableSharedFlow<T>.emitValue(value: T) {
    emit(value)
}
