package com.seldavan.enecoapp.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that hands each value to its observers once: an observer that subscribes again later
 * does not get the value that was already handled.
 */
class LiveEvent<T> : MediatorLiveData<T>() {

    // One flag per observer, so each observer (e.g. an activity and its fragment) gets each value.
    private val pending = mutableListOf<BooleanArray>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val flag = BooleanArray(1).also { pending += it }
        super.observe(owner) { value ->
            if (flag[0]) {
                flag[0] = false
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        pending.forEach { it[0] = true }
        super.setValue(value)
    }
}

/**
 * The values of this LiveData as single events, see [LiveEvent].
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> = LiveEvent<T>().also { event ->
    event.addSource(this) { event.setValue(it) }
}
