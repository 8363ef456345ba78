/*
 * Produces text labels locally. The requested group names become ContentGroup values, contentMock
 * builds labels for them through a language provider derived from the app configuration, and the
 * result is converted to the network model.
 */
package com.seldavan.enecoapp.shared.network.client.content.mock

import com.seldavan.enecoapp.shared.core.content.TextLabelsNetworkModel
import com.seldavan.enecoapp.shared.core.content.toNetworkModel
import com.seldavan.enecoapp.shared.network.mock.labels.contentMock
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.request.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProviderImpl
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProviderImpl

class ContentMockDataProvider(
    private val request: TextLabelsRequest,
    private val appConfiguration: AppConfiguration
) : MockDataProvider<TextLabelsNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Success<TextLabelsNetworkModel> {
        // Names are converted in request order through ContentGroup.valueOf, so each name must be
        // one it accepts. An empty groupNames list gives an empty array.
        val groups: Array<ContentGroup> = request.groupNames
            .map(ContentGroup::valueOf)
            .toTypedArray()
        // The language provider chain is rebuilt from appConfiguration on each call, so the
        // language comes from the configuration captured when this provider was created.
        val labels = contentMock(
            *groups,
            languageProvider = LanguageProviderImpl(
                AppLanguageProviderImpl(
                    appConfiguration
                )
            )
        )
        return Success(labels.toNetworkModel())
    }
}
