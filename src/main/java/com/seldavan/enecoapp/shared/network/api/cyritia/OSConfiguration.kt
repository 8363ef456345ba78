/*
 * Holds the local address in a process-wide mutable configuration that starts as the factory
 * default.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

data class OSConfiguration(val localIpAddress: String) {
    companion object {
        var configuration: OSConfiguration = OSConfigurationFactory().defaultConfiguration()
    }
}
