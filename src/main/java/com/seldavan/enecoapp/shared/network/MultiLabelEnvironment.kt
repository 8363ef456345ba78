/*
 * Besides the class itself, the companion provides three shared, ready-made environments. Two of
 * them have empty URLs and keys, and the third is built from the local IP address in
 * OSConfiguration. None of the three passes a label, so all of them get "seldavan".
 */
package com.seldavan.enecoapp.shared.network

import com.seldavan.enecoapp.shared.networkcore.api.configuration.LoginConfig
import com.seldavan.enecoapp.shared.network.api.cyritia.OSConfiguration

/**
 * Endpoints, API keys and login settings for one environment; label defaults to "seldavan" when not
 * passed.
 */
data class MultiLabelEnvironment(
    val apiBaseUrl: String,
    val apiKeyPublic: String,
    val apiKeyPrivate: String,
    val loginConfig: LoginConfig,
    val label: String = "seldavan"
        ) {

    companion object {
        val MOCK = MultiLabelEnvironment(
            "",
            "",
            "",
            LoginConfig("", "", "", "", "", "default")
        )
        /**
         * OFFLINE has the same fields as MOCK, so data-class equals treats the two as equal; use
         * === to tell them apart.
         */
        val OFFLINE = MultiLabelEnvironment(
            "",
            "",
            "",
            LoginConfig("", "", "", "", "", "default")
        )
        val LOCAL_HTTP = MultiLabelEnvironment(
            "http://${OSConfiguration.configuration.localIpAddress}/v1",
            "publictoken",
            "privatetoken",
            LoginConfig(
                "http://${OSConfiguration.configuration.localIpAddress}",
                "localkey",
                "localscope",
                "${OSConfiguration.configuration.localIpAddress}:/callback",
                "${OSConfiguration.configuration.localIpAddress}:/logout",
                "default"
            )
        )
    }
}
