/*
 * Wraps a non-null value as Value and turns null into Loading.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

fun <T : Any> T?.getAsLoadableValue(): LoadableValue<T> {
    return if (null != this) LoadableValue.Value(this) else LoadableValue.Loading
}
