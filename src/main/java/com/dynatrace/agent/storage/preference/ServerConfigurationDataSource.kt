/*
 * Declares suspending operations to read, replace and clear the stored ServerConfigurationV4.
 */
package com.dynatrace.agent.storage.preference

interface ServerConfigurationDataSource {
    suspend fun getServerConfiguration(): ServerConfigurationV4
    suspend fun setServerConfiguration(configurationV4: ServerConfigurationV4)
    suspend fun clearPreferences()
}
