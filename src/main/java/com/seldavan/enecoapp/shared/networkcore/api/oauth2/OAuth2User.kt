/*
 * Holds a user profile decoded from JSON, mapping snake_case keys such as preferred_username onto
 * Kotlin properties.
 */
package com.seldavan.enecoapp.shared.networkcore.api.oauth2

import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OAuth2User(
    @SerialName("preferred_username") val preferredUsername: String,
    @SerialName("updated_at") val updatedAt: Long,
    val sub: String,
    @SerialName("given_name") val givenName: String,
    val customerId: String,
    val zoneinfo: String,
    val locale: String,
    val name: String,
    @SerialName("family_name") val familyName: String,
){
    companion object{
        fun parse(jsonText: String): OAuth2User {
            // Decoding uses the shared jsonParser configuration; every field is non-null with no
            // default, so a missing key makes decoding throw.
            return jsonParser.decodeFromString(serializer(), jsonText)
        }
    }

}
