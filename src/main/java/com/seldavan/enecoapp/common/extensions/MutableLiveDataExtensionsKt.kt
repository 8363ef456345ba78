/*
 * Reads a LiveData's current value, falling back to the given default when it is null.
 */
package com.seldavan.enecoapp.common.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<out T?>.getValueOrDefault(defaultValue: T): T {
    return value ?: defaultValue
}
