/*
 * Sends the product status GET with headers built from the token pair and the private API key,
 * returning the raw response with its status unchecked.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import tc.request
import tc.url
import vc.HttpResponse
import yc.HttpMethod
import yc.Url

internal suspend fun CyriTiaApi.productStatusResponse(url: String, token: Pair<AccessToken, String>): HttpResponse {
    return client.request {
        url(Url(url))
        createHeaders(token, apiConfiguration.apiKeyPrivate)
        method = HttpMethod.Get
    }
}
