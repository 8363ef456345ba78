/*
 * Supplies the mock outcome for setPushMessagePreferences: an unconditional success with no
 * payload.
 */
package com.seldavan.enecoapp.shared.network.client.pushmessage.mock

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

internal class SetPushMessagePreferencesMockProvider : MockDataProvider<NoData> {

    /**
     * Neither mockConfig nor updateConfig is used, so the mocked write always succeeds, and
     * nothing about the sent preferences is checked or stored.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): ApiResponse<NoData> {
        return Success(NoData())
    }
}
