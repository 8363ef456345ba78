package com.seldavan.enecoapp.common.extensions

import Ui.c_2
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.util.rxjava2.Optional
import ie.l
import ke.b_2
import re.d_2

/**
 * Present values go to the LiveData as-is and Absent clears it to null; the returned observer lets
 * the caller dispose the subscription.
 */
fun <T> l<Optional<T>>.toOptionalLiveData(liveData: MutableLiveData<T>): b_2 {
    val observer = d_2({ optional: Optional<T> ->
        liveData.value = when (optional) {
            is Optional.Present -> optional.elem
            Optional.Absent -> null
        }
    }, { error: Throwable ->
        c_2.a.e(error)
    })
    f(observer)
    return observer
}
