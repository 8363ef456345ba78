/*
 * Token content: a link URL whose path carries session data, and a redirect URI.
 */
package io.enode.link.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LinkTokenUrlData(
  val linkUrl: String = "",
  val redirectUri: String = "",
)
