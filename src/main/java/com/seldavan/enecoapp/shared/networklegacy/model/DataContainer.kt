/*
 * Holds a value both as typed data and as JSON text, and publishes changes through a flow and an
 * optional listener.
 */
package com.seldavan.enecoapp.shared.networklegacy.model

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface DataContainer<T> {
    var data: T?
    var json: String?

    val dataFlow: CFlow<T?>

    var dataChangedListener: AppModelDataChangedListener<T>?

    fun updateJson(json: String?, deleteWhenInvalid: Boolean)
}
