/*
 * Declares cookie access as flows: reading the stored cookie, renewing the persistent cookie and
 * storing a new cookie.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie

interface CookieRepository {
    fun getCookies(): Flow<Cookie?>
    fun refreshPersistentCookie(): Flow<Any>
    fun storePersistentCookie(model: Cookie): Flow<Cookie>

    companion object {
        // The ID of the Cookie
        const val PERSISTENT_COOKIE_ID: String = "idx"
    }
}
