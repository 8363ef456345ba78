/*
 * Sends the given profile contact to the customer's profile endpoint as a PATCH with a JSON body.
 * The caller supplies the token provider and customer id. The request is traced under its URL and
 * customer, and its status decides between Success(NoData()) and api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParserWithoutDefaults
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileContact
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import requests.RequestSetup

class UpdateContactCall(private val api: CyriTiaApi, private val contact: ProfileContact) {
    suspend operator fun invoke(
        tokenProvider: Pair<AccessToken, String>,
        customer: CustomerId,
    ): ApiResponse<NoData> {
        // For customer C1, the URL ends in /customers/C1/profile.
        val url = with(api.apiConfiguration) {
            "$baseUrl/enecoapp/$label/customers/${customer.value}"
        } + "/profile"

        val res = api.trace(url, HttpMethod.Patch, listOf(TraceValue.Customer(customer.value))) {
            val response = api.client.patch {
                // Applies the url to the request and yields the value passed on to the headers
                val headerValue = RequestSetup.prepareRequest(url, this, api)
                api.createHeaders(this, tokenProvider, headerValue)
                // The body is the contact wrapped in DataHolder, encoded with
                // jsonParserWithoutDefaults and sent as application/json text. It is set after the
                // headers in the same request builder.
                setBody(
                    TextContent(
                        jsonParserWithoutDefaults.encodeToString(
                            DataHolder.serializer(ProfileContact.serializer()),
                            DataHolder(contact),
                        ),
                        ContentType.Application.Json,
                    ),
                )
            }
            // The response is returned unchanged from the trace block so that its status can be
            // checked below.
            response
        }

        if (res.status.isSuccess()) {
            return Success(NoData())
        }
        return api.handleFailure(res)
    }
}
