/*
 * Fetches the profile and, only on NoValidAccountException, logs out and then reports an error.
 * Other exceptions propagate unchanged.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.util.NoValidAccountException
import kotlinx.coroutines.CoroutineScope

class FetchProfileOrLogout(private val model: CyriTiaAppModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.profile.fetchProfile(false)
        } catch (noValidAccountException: NoValidAccountException) {
            model.oauth2.logout()
            // Here error resolves to the imported logging function, not kotlin.error.
            error("Customer has no valid account, we should handle this")
        }
    }
}
