/*
 * Supplies the app version to the core network layer by reading it from the injected provider's
 * CyriTia API; Koin builds a new instance per lookup.
 */
package com.seldavan.enecoapp.shared.networklegacy.runtime.appversion

import com.seldavan.enecoapp.shared.networkcore.runtime.appversion.AppVersionProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider
import org.koin.core.annotation.Factory

@Factory
class AppVersionProviderImpl(
    private val cyriTia: CyriTiaProvider,
) : AppVersionProvider {
    override fun provideAppVersion(): String = cyriTia.cyriTiaApi.appVersion
}
