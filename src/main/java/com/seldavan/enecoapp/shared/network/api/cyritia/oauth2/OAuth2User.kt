/*
 * Models a user profile decoded from JSON text, mapping the snake_case keys onto Kotlin properties
 * through SerialName.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.network.api.cyritia.json.getJsonParser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OAuth2User(
    @SerialName("preferred_username") val preferredUsername: String,
    @SerialName("updated_at") val updatedAt: Long,
    val sub: String,
    @SerialName("given_name") val givenName: String,
    val customerId: String,
    val zoneinfo: String,
    val locale: String,
    val name: String,
    @SerialName("family_name") val familyName: String,
) {
    companion object {
        /**
         * Decodes with the shared parser from getJsonParser; no field has a default, so JSON
         * missing any key makes decoding throw.
         */
        fun parse(jsonText: String): OAuth2User = getJsonParser().decodeFromString(serializer(), jsonText)
    }
}
