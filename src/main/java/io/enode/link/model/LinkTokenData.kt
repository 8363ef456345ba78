/*
 * Decodes a token in three stages. The Base64 JSON token gives the URL data, the last path segment
 * of its link URL gives session data, and that session's link state gives state data. A missing
 * segment or an undecodable state falls back to default-valued objects, while any other failure is
 * logged and yields null.
 */
package io.enode.link.model

import android.net.Uri
import android.util.Base64
import androidx.annotation.Keep
import io.enode.link.util.RemoteLogger
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Keep
@Serializable
data class LinkTokenData(
  val urlData: LinkTokenUrlData,
  val stateData: LinkTokenStateData,
  val state: String,
  val baseUrl: String,
) {
  companion object {
    // The token is Base64-encoded JSON; the session data is Base64-encoded JSON taken from the link URL's path.
    fun decodeToken(
      jsonString: String,
    ): LinkTokenData? {
      try {
        val json = Json(builderAction = JsonConfigurer.jsonSettings)

        val decodedJson = json.decodeFromString<LinkTokenUrlData>(
          String(Base64.decode(jsonString, Base64.DEFAULT), Charsets.UTF_8),
        )

        val decodedLinkUrl = Uri.parse(decodedJson.linkUrl)
        // Only the text after the final slash is used, so "/link/abc" gives "abc"; a path that is
        // missing or ends in a slash leaves this null.
        val lastUrlSegment = decodedLinkUrl.path?.substringAfterLast("/")?.takeIf { it.isNotEmpty() }

        val linkUrlDataResponse =
          lastUrlSegment?.let {
            json.decodeFromString<LinkTokenSessionData>(
              String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8),
            )
          } ?: LinkTokenSessionData()

        // decodeLinkState returns null on any failure, so a malformed state still produces a
        // result with empty user, client and token fields.
        val stateData = LinkTokenStateData.decodeLinkState(linkUrlDataResponse.linkState) ?: LinkTokenStateData()

        return LinkTokenData(
          urlData = decodedJson,
          stateData = stateData,
          state = linkUrlDataResponse.linkState,
          baseUrl = linkUrlDataResponse.apiBaseUrl,
        )
      } catch (e: Exception) {
        RemoteLogger.recordError("Failed to convert Base64 into LinkTokenData", e)
      }

      // Reached only after an exception was logged, so callers must handle null.
      return null
    }
  }
}
