/*
 * Holds a local IP address; the companion keeps one shared, reassignable instance, seeded from the
 * factory default.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

data class OSConfiguration(val localIpAddress: String) {
    companion object {

        var configuration = OSConfigurationFactory().defaultConfiguration()

    }
}
