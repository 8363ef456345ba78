/*
 * Builds a POST request from a DataRequest. With useCompression true, the default, the body string
 * is gzip-deflated and typed application/octet-stream. Otherwise its UTF-8 bytes are sent as
 * application/json. Those bytes become the request body. They also feed the body query parameters,
 * along with the Compression value, timestampProvider and an optional "high" priority. The body
 * parameters come after the base parameters and before the retry and server-id ones.
 */
package com.dynatrace.agent.communication.network.request

import Ga.k_2
import com.dynatrace.agent.communication.network.datasource.DataRequest
import com.dynatrace.agent.communication.network.gzipDeflate
import com.google.common.math.d_2
import ph.n_2
import ph.o_2
import ph.w_2
import ph.y_2
import qh.b_2
import java.util.ArrayList

class DataRequestFactory(
    private val version: String,
    private val timestampProvider: () -> Long,
    private val useCompression: Boolean = true,
) {

    fun createRequest(dataRequest: DataRequest): w_2 {
        // Example: with useCompression false, the body "{}" yields the 2 bytes of its UTF-8 form,
        // the JSON media type and Compression.UNCOMPRESSED.
        val (bytes, mediaType, compression) = if (useCompression) {
            Triple(dataRequest.body.gzipDeflate(), d_2.x("application/octet-stream"), Compression.GZIP)
        } else {
            Triple(dataRequest.body.toByteArray(), d_2.x("application/json;charset=UTF-8"), Compression.UNCOMPRESSED)
        }

        // header name and value are validated before being added
        val headerNamesAndValues = ArrayList<String>(20)
        com.google.firebase.messaging.d_2.h("accept-encoding")
        com.google.firebase.messaging.d_2.i("gzip", "accept-encoding")
        // The accept-encoding gzip header is added in both modes, whatever useCompression is.
        headerNamesAndValues.add("accept-encoding")
        headerNamesAndValues.add("gzip".trim())
        val headers = n_2(headerNamesAndValues.toTypedArray())

        val length = bytes.size
        b_2.c(bytes.size.toLong(), 0L, length.toLong())
        val requestBody = y_2(mediaType, length, bytes, 0)
        val url = dataRequest.endPointInfo.url

        // The body parameters get the same bytes placed in requestBody, so they reflect the
        // compressed form when compression is on.
        val httpUrl =
            o_2()
                .apply { d(null, url) }
                .b()
                .f()
                .addBaseQueryParameters(
                    endPointInfo = dataRequest.endPointInfo,
                    version = version,
                    revision = dataRequest.serverData.config.revision,
                )
                .addBodyQueryParameters(
                    body = bytes,
                    compression = compression,
                    priority = if (dataRequest.isPriority) "high" else null,
                    timestampProvider = timestampProvider,
                )
                .addRetryQueryParameters(
                    retryInfo = dataRequest.retryInfo,
                )
                .addServerIdParameter(
                    serverId = dataRequest.serverId,
                )
                .buildWithQueryChecksum()

        return k_2()
            .apply {
                o("POST", requestBody)
                c = headers.c()
                a = httpUrl
            }
            .g()
    }
}
