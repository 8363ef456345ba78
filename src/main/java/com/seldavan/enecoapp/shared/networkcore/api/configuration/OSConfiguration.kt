/*
 * Holds the local address setting; the companion keeps a replaceable shared default.
 */
package com.seldavan.enecoapp.shared.networkcore.api.configuration

data class OSConfiguration(val localIpAddress: String) {
    companion object {
        var configuration = OSConfigurationFactory().defaultConfiguration()
    }
}
