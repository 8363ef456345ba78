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

    // Counts the values set. Each observer hands on a value it has not seen yet (so an activity and
    // its fragment each get it), and none set before it began observing.
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) { value ->
            if (seen != version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }
}

/**
 * The values of this LiveData as single events, see [LiveEvent].
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> = LiveEvent<T>().also { event ->
    event.addSource(this) { event.setValue(it) }
}
