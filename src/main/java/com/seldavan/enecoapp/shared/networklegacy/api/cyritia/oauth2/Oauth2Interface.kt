package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Results are typed Any?, so callers must cast to the concrete type.
 */
interface Oauth2Interface {
    suspend fun refreshAccessToken(): Any?
    suspend fun isAccessTokenExpired(now: Instant = Clock.System.now()): Any?
    suspend fun logout(): Any?
    suspend fun getAuthData(): Any?
}
