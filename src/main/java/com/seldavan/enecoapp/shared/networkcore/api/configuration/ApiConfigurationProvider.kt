package com.seldavan.enecoapp.shared.networkcore.api.configuration

/**
 * Supplies the base URL, keys and label of the current environment.
 */
fun interface ApiConfigurationProvider {
    fun provideApiConfiguration(): ApiConfiguration
}
