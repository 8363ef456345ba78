/*
 * Runs SetPreferencesFetch under api.authenticated, which provides the token and customer id, with
 * the account id and preferences taken from the constructor.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences

class SetPreferences(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val preferences: Preferences
) {
    suspend operator fun invoke() = api.authenticated { token, id ->
        SetPreferencesFetch(api, accountId, preferences)(token, id)
    }
}
