/*
 * Callbacks for data changes, where the data may be null, and for API status changes.
 */
package com.seldavan.enecoapp.shared.networklegacy.model

interface AppModelDataChangedListener<T> {
    fun dataChanged(data: T?)
    fun apiStatusChanged(status: AppModelAPIStatus)
}
