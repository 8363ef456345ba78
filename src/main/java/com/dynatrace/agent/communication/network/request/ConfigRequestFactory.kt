/*
 * Builds a GET request from a ConfigRequest. The endpoint URL gains base query parameters from the
 * endpoint info, the version given at construction and the server config revision. It then gains
 * retry parameters and the server id, and the finished URL is set on the request.
 */
package com.dynatrace.agent.communication.network.request

import com.dynatrace.agent.communication.network.datasource.ConfigRequest
import Ga.k_2
import ph.o_2
import ph.w_2

/**
 * Creates [w_2] from [ConfigRequest] DTO using the [k_2] builder,
 * appending common request parameters to reduce amount of boilerplate code from [ConfigRequest]
 */
class ConfigRequestFactory(private val version: String) {
    fun createRequest(configRequest: ConfigRequest): w_2 {
        val url = configRequest.endPointInfo.url

        // buildWithQueryChecksum runs last, after every parameter helper has added its values.
        val httpUrl =
            o_2().apply { d(null, url) }
                .b().f()
                .addBaseQueryParameters(
                    endPointInfo = configRequest.endPointInfo,
                    version = version,
                    revision = configRequest.serverData.config.revision,
                )
                .addRetryQueryParameters(
                    retryInfo = configRequest.retryInfo,
                )
                .addServerIdParameter(serverId = configRequest.serverId)
                .buildWithQueryChecksum()

        return k_2()
            .apply {
                o("GET", null)
                a = httpUrl
            }
            .g()
    }
}
