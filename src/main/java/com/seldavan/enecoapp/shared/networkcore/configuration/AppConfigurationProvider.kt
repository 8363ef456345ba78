/*
 * Lets callers get the AppConfiguration without depending on how it is built.
 */
package com.seldavan.enecoapp.shared.networkcore.configuration

interface AppConfigurationProvider {
    fun provideAppConfiguration() : AppConfiguration
}
