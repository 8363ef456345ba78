/*
 * Wraps tipRatingResponse in trace so the POST is timed with the given URL, method and trace
 * values. The method argument is passed only to trace, since tipRatingResponse always sends a POST
 * whatever value is given.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import vc.HttpResponse
import yc.HttpMethod

internal suspend fun CyriTiaApi.tipRatingTrace(url: String, method: HttpMethod, traceValues: List<TraceValue>, data: DataHolder<CyriTiaApi.TipRatingBody>, token: Pair<AccessToken, String>): HttpResponse {
    return trace(url, method, traceValues) {
        tipRatingResponse(
            data = data,
            url = url,
            token = token
        )
    }
}
