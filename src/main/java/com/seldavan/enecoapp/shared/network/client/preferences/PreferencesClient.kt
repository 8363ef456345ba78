/*
 * Declares suspending calls that read a customer's contact preferences as a network model and
 * write them back, each wrapped in an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.preferences

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

interface PreferencesClient {
    suspend fun getPreferences(): ApiResponse<PreferencesNetworkModel>
    suspend fun setPreferences(preferences: Preferences): ApiResponse<NoData>
}
