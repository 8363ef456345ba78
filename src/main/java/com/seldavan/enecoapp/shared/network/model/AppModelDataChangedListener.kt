/*
 * Callback for observers of data updates and API status changes.
 */
package com.seldavan.enecoapp.shared.network.model

interface AppModelDataChangedListener <T> {
    fun dataChanged(data: T?)
    fun apiStatusChanged(status: AppModelAPIStatus)
}
