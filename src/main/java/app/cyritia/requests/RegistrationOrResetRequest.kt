/*
 * Prepares a request builder with headers and a JSON body that wraps the username. Both branches
 * set the bearer header from the encoded url, then the headers, then the body. actionId 0 uses the
 * public headers and a RegistrationRequestIsAvailableUsername payload. Any other value uses
 * createHeaders with the public API key and a ResetPassword payload.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.ResetPassword
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.RegistrationRequestIsAvailableUsername
import Hd.RequestBuilder
import Hd.setBody
import Nd.TextContent
import Md.ContentType
import ih.JsonCodec
import xh.applyBearerHeader
import M2.BearerEncoder

/**
 * Builds the registration request or the reset password request, depending on [actionId].
 */
class RegistrationOrResetRequest(
    private val url: String,
    private val api: CyriTiaApi,
    private val username: String,
    private val actionId: Int
) : (RequestBuilder) -> Unit {
    
    override fun invoke(builder: RequestBuilder) {
        when (actionId) {
            // Registration
            0 -> {
                builder.applyBearerHeader(BearerEncoder.encode(url))
                api.publicHeaders(builder)
                
                // The body is encoded to a string with androidxJson and sent as TextContent with
                // the JSON content type. For username "ann" it encodes
                // DataHolder(RegistrationRequestIsAvailableUsername(username = "ann")).
                builder.setBody(
                    TextContent(
                        JsonCodec.androidxJson.encodeToString(
                            DataHolder.serializer(RegistrationRequestIsAvailableUsername.serializer()),
                            DataHolder(RegistrationRequestIsAvailableUsername(username = username))
                        ),
                        ContentType.Application.Json
                    )
                )
            }
            
            // Reset password
            else -> {
                // Any actionId other than 0 reaches this branch, including negative values.
                builder.applyBearerHeader(BearerEncoder.encode(url))
                with(api) {
                    builder.createHeaders(apiKey = api.apiConfiguration.apiKeyPublic)
                }

                // This branch uses the same encoding path as registration, but with the
                // ResetPassword serializer, so only the payload type differs.
                builder.setBody(
                    TextContent(
                        JsonCodec.androidxJson.encodeToString(
                            DataHolder.serializer(ResetPassword.serializer()),
                            DataHolder(ResetPassword(username = username))
                        ),
                        ContentType.Application.Json
                    )
                )
            }
        }
    }
}
