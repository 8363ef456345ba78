/*
 * Forwards one value to the wrapped observer only after pending is set true, then clears pending.
 */
package com.seldavan.enecoapp.util

import androidx.lifecycle.Observer

class SingleEventObserver<T>(val observer: Observer<T>) : Observer<T> {

    var pending = false

    override fun onChanged(value: T) {
        if (pending) {
            pending = false
            observer.onChanged(value)
        }
    }
}
