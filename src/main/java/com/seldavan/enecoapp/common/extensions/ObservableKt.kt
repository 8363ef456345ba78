package com.seldavan.enecoapp.common.extensions

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.util.rxjava2.Optional
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Present values go to the LiveData as-is and Absent clears it to null; the returned observer lets
 * the caller dispose the subscription.
 */
fun <T> Observable<Optional<T>>.toOptionalLiveData(liveData: MutableLiveData<T>): Disposable {
    val observer = subscribe({ optional: Optional<T> ->
        liveData.value = when (optional) {
            is Optional.Present -> optional.elem
            Optional.Absent -> null
        }
    }, { error: Throwable ->
        Timber.e(error)
    })
    return observer
}
