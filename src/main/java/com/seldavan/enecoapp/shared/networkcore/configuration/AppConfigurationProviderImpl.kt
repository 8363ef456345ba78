/*
 * A Koin singleton that returns the AppConfiguration given to its constructor, as the same
 * reference on every call.
 */
package com.seldavan.enecoapp.shared.networkcore.configuration

import org.koin.core.annotation.Single

@Single
class AppConfigurationProviderImpl(private val appConfiguration : AppConfiguration) : AppConfigurationProvider {
    override fun provideAppConfiguration(): AppConfiguration = appConfiguration
}
