/*
 * Wraps MeterReadingRequest for the key and year in api.authenticated, adding no checks.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun StringIntAuthCall(api: CyriTiaApi, key: String, year: Int) = api.authenticated(MeterReadingRequest(api, key, year))
