/*
 * Supplies the default configuration with a fixed host and port.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

class OSConfigurationFactory {
    fun defaultConfiguration(): OSConfiguration = OSConfiguration("10.0.2.2:4000")
}
