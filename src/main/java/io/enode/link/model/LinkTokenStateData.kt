/*
 * Holds user, client and token identifiers decoded from a Base64 JSON link state, with every field
 * defaulting to empty when absent.
 */
package io.enode.link.model

import android.util.Base64
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Keep
@Serializable
data class LinkTokenStateData(
  val userId: String = "",
  val clientId: String = "",
  val token: String = "",
) {
  companion object {
    /**
     * Any Base64 or JSON failure returns null instead of throwing, and nothing is logged here.
     */
    fun decodeLinkState(linkState: String): LinkTokenStateData? =
      try {
        Json(builderAction = JsonConfigurer.jsonSettings).decodeFromString<LinkTokenStateData>(
          String(Base64.decode(linkState, Base64.DEFAULT), Charsets.UTF_8),
        )
      } catch (e: Exception) {
        null
      }
  }
}
