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

/**
 * The steps of the Rx subscriptions above as plain functions, for the callback dispatchers that
 * call them by kind.
 */
object ObservableKt {

    /** Present values go to [liveData] as-is; Absent clears it to null. */
    @JvmStatic
    fun <T> setOptionalValue(liveData: MutableLiveData<T>, optional: Optional<T>) {
        liveData.value = when (optional) {
            is Optional.Present -> optional.elem
            Optional.Absent -> null
        }
    }

    /** The error branch after a snackbar was shown: the error is logged and otherwise dropped. */
    @JvmStatic
    @JvmName("finishShowSnackBar\$lambda\$4")
    fun finishShowSnackBarError(error: Throwable) {
        Timber.e(error)
    }
}
