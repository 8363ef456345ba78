/*
 * Single-method callback contract whose implementations receive an APIStatus value to act on.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

interface ApiStatusHandler {
    fun execute(apiStatus: APIStatus)
}
