package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

// Replaces the current state with the transformed one.
internal suspend inline fun BaseCommonViewModel<Any?>.updateState(
    transform: suspend (Any?) -> Any?,
) {
    (stateFlow as MutableStateFlow<Any?>).value = transform((stateFlow as MutableStateFlow<Any?>).value)
}
