/*
 * Runs SetPreferencesBlock through api.authenticated by passing its bound invoke, which takes a
 * token and a customer id, as the function to call. Whatever api.authenticated returns is handed
 * back as Any.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences

internal class SetPreferencesAuthBlock(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val preferences: Preferences,
) {
    suspend operator fun invoke(): Any {
        return api.authenticated(
            SetPreferencesBlock(
                api = api,
                accountId = accountId,
                preferences = preferences,
            )::invoke,
        )
    }
}
