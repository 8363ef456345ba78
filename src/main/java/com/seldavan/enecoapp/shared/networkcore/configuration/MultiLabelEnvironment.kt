package com.seldavan.enecoapp.shared.networkcore.configuration

import com.seldavan.enecoapp.shared.networkcore.api.configuration.LoginConfig
import com.seldavan.enecoapp.shared.networkcore.api.configuration.OSConfiguration

/**
 * The label defaults to "seldavan", matching SELDAVAN.getLabelName(), so entries built without a label
 * belong to that label.
 */
data class MultiLabelEnvironment(val apiBaseUrl: String, val apiKeyPublic: String, val apiKeyPrivate : String, val loginConfig: LoginConfig, val label : String = "seldavan") {
    companion object {
        /**
         * All URLs and keys are empty strings, so this entry only fits paths that never reach a
         * real endpoint.
         */
        val MOCK = MultiLabelEnvironment(
            "",
            "",
            "",
            LoginConfig("", "", "", "", "", "default")
        )
        // Environment served from the locally configured IP address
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
