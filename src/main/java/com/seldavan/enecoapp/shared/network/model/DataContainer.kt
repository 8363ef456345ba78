/*
 * Declares a holder that keeps a typed value and its JSON text, exposes the value as a flow, and
 * notifies an optional listener.
 */
package com.seldavan.enecoapp.shared.network.model

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

typealias JsonString = String

interface DataContainer<T> {
    var data: T?
    var json: JsonString?
    val dataFlow: CFlow<T?>

    fun updateJson(
        json: JsonString?,
        deleteWhenInvalid: Boolean = false
    )

    var dataChangedListener: AppModelDataChangedListener<T?>?
}
