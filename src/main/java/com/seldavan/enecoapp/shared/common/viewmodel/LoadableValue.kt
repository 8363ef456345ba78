/*
 * A value still loading or present, where Loading fits any T.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

sealed class LoadableValue<out T> {
    object Loading : LoadableValue<Nothing>()
    data class Value<T : Any>(val value: T) : LoadableValue<T>()
}
