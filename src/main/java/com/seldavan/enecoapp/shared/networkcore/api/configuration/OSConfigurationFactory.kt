/*
 * Builds the default configuration with one fixed host and port string.
 */
package com.seldavan.enecoapp.shared.networkcore.api.configuration

class OSConfigurationFactory() {
    fun defaultConfiguration(): OSConfiguration {
        return OSConfiguration(localIpAddress = "10.0.2.2:4000")
    }
}
