/*
 * Supplies the core network layer's Environment by reading it from the injected provider's CyriTia
 * API on each call, so this class holds no value of its own; Koin builds a new instance per
 * lookup.
 */
package com.seldavan.enecoapp.shared.networklegacy.runtime.environment

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider
import org.koin.core.annotation.Factory

@Factory
class EnvironmentProviderImpl(
    private val cyriTia: CyriTiaProvider,
) : EnvironmentProvider {
    override fun provideEnvironment(): Environment = cyriTia.cyriTiaApi.environment
}
