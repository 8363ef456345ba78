package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Token answer of the Enode sandbox OAuth endpoint (client-credentials grant). */
@Serializable
data class EnodeOAuthResponse(
    @SerialName("access_token") val accessToken: String,
)

/** Answer of the Enode sandbox link endpoint; the link token starts the link flow. */
@Serializable
data class EnodeLinkSessionResponse(
    val linkToken: String,
)

/**
 * Basic-auth value of the sandbox API client. The sandbox client credentials are not part of the
 * source, so the value is empty and the sandbox refuses the token request (the mock then answers
 * its Failure).
 */
fun enodeApiSecretEncoded(): String = ""

/**
 * Addresses of the sandbox's OAuth and API servers. A host that can't reach them points them at a
 * stand-in of the sandbox on this machine.
 */
var enodeSandboxOAuthAddress: String = "https://oauth.sandbox.enode.io"
var enodeSandboxApiAddress: String = "https://enode-api.sandbox.enode.io"
