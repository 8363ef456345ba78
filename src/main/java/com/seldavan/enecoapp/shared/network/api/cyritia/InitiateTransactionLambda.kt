/*
 * Starts a payment transaction for the chosen bank with a PUT request. It adds headers built from
 * the authorization pair and the private API key, then sends JSON that wraps the bank's BIC and
 * the configured iDEAL redirect URL in a DataHolder. The raw response is returned, so the caller
 * must check its status.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.payment.Bank
import com.seldavan.enecoapp.shared.network.domain.payment.CreateTransactionBody
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

suspend fun InitiateTransactionLambda(
    api: CyriTiaApi,
    url: String,
    authorization: Pair<AccessToken, String>,
    bank: Bank
) =
    api.client.put(Url(url)) {
        // Headers are written onto this request builder, using the private API key together with
        // the given authorization pair.
        api.createHeaders(this, authorization, api.apiConfiguration.apiKeyPrivate)
        // The body is encoded by hand with the DataHolder serializer, so that wrapper's serializer
        // decides the JSON shape sent.
        setBody(
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(CreateTransactionBody.serializer()),
                    DataHolder(
                        CreateTransactionBody(
                            bank.bic,
                            api.appConfiguration.idealRedirectUrl
                        )
                    )
                ),
                ContentType.Application.Json
            )
        )
    }
