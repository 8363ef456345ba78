/*
 * Posts an availability check for an email or username: the value is wrapped in a
 * RegistrationRequestIsAvailableUsername inside a DataHolder, encoded as JSON and sent as a POST
 * to the given URL.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.RegistrationRequestIsAvailableUsername
import nm.JsonFormat
import oi.RequestBuilder
import oi.RequestHeaders
import oi.RequestUrls
import qi.HttpCallResult
import ti.MediaType
import ti.RequestType
import ti.Urls
import ui.SerializedBody
import unnamed.HttpRequestHelper

internal suspend fun CyriTiaApi.isAvailableFetch(url: String, emailOrUsername: String): HttpCallResult {
    val builder = RequestBuilder()
    RequestUrls.setUrl(builder, Urls.parse(url))
    // Unlike the other requests here, no token is added; appendPublicHeaders is the only header
    // step.
    RequestHeaders.configure(builder) { appendPublicHeaders(builder) }
    builder.body = SerializedBody(
        JsonFormat.Default.encodeToString(
            DataHolder.serializer(RegistrationRequestIsAvailableUsername.serializer()),
            DataHolder(RegistrationRequestIsAvailableUsername(emailOrUsername))
        ),
        MediaType.Application.Json
    )
    builder.setBodyType(null)
    return HttpRequestHelper.prepare(builder, RequestType.Post, builder, client).execute()
}
