/*
 * Supplies mock NBA data by passing the MockConfig's action, unsupported-banner flag and action
 * group, plus the current app configuration, to getNbaMockData.
 */
package com.seldavan.enecoapp.shared.network.client.nba.mock

import com.seldavan.enecoapp.shared.core.model.nba.NbaNetworkModel
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

internal class NbaMockProvider(val appConfigurationProvider: AppConfigurationProvider) : MockDataProvider<NbaNetworkModel> {
    /**
     * updateConfig is not used here. The configuration is read again on every provide call, so a
     * label change shows up in the next mock response.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit) = getNbaMockData(
        mockConfig.nbaAction,
        mockConfig.showUnsupportedNbaBanner,
        mockConfig.nbaActionGroup,
        appConfigurationProvider.provideAppConfiguration()
    )
}
