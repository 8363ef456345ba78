/*
 * Defines per-label connection settings and three ready-made environments built from them: two
 * with every string left empty and one that points at a local machine over plain HTTP.
 */
package com.seldavan.enecoapp.shared.common

import com.seldavan.enecoapp.shared.common.api.cyritia.LoginConfig
import com.seldavan.enecoapp.shared.common.api.cyritia.OSConfiguration

/**
 * Holds the API endpoint, the key pair and the login settings for one label. The label defaults to
 * "seldavan" when none is given.
 */
data class MultiLabelEnvironment(
    val apiBaseUrl: String,
    val apiKeyPublic: String,
    val apiKeyPrivate: String,
    val loginConfig: LoginConfig,
    val label: String = "seldavan"
) {

    /**
     * These values are built together on first use of the companion, so LOCAL_HTTP reads the local
     * IP address once and keeps it.
     */
    companion object {
        /**
         * MOCK and OFFLINE hold equal values, so data-class equality treats them as the same;
         * telling them apart needs identity (===).
         */
        val MOCK = MultiLabelEnvironment(
            "",
            "",
            "",
            LoginConfig(
                "",
                "",
                "",
                "",
                "",
                "default"
            )
        )

        val OFFLINE = MultiLabelEnvironment(
            "",
            "",
            "",
            LoginConfig(
                "",
                "",
                "",
                "",
                "",
                "default"
            )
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
