/*
 * Asks the server whether a username can be registered by POSTing it as JSON inside a DataHolder.
 * The raw response goes back to the caller, who must read its status and body.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.RegistrationRequestIsAvailableUsername
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

suspend fun IsAvailableLambda(api: CyriTiaApi, url: String, username: String) =
    api.client.post(Url(url)) {
        // This call takes no authorization pair, so only the public header set is applied.
        api.publicHeaders(this)
        setBody(
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(RegistrationRequestIsAvailableUsername.serializer()),
                    DataHolder(RegistrationRequestIsAvailableUsername(username))
                ),
                ContentType.Application.Json
            )
        )
    }
