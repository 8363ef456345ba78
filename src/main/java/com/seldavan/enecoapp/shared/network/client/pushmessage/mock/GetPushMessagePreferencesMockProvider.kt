/*
 * Supplies a canned successful read of push message preferences, passed as the mock data provider
 * for getPushMessagePreferences.
 */
package com.seldavan.enecoapp.shared.network.client.pushmessage.mock

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

internal class GetPushMessagePreferencesMockProvider : MockDataProvider<PushMessagePreferencesNetworkModel> {

    /**
     * Ignores mockConfig and never calls updateConfig, so every call returns a new Success holding
     * the same five fixed flags, whatever the mock configuration.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): ApiResponse<PushMessagePreferencesNetworkModel> {
        return Success(
            PushMessagePreferencesNetworkModel(
                true,
                false,
                true,
                false,
                true
            )
        )
    }
}
