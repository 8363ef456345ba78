/*
 * Reads and writes the mock configuration held by the app's API, but only when that API is the
 * mock implementation. Otherwise, provide falls back to the default config and update does
 * nothing.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for each injection.
 */
@Factory
internal class MockConfigProviderImpl(private val appModel: AppModel) : MockConfigProvider {
    override fun provide() = (appModel.api as? CyriTiaApiMock)?.config ?: MockConfig.default

    override fun update(config: MockConfig) {
        (appModel.api as? CyriTiaApiMock)?.config = config
    }
}
