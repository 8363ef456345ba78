/*
 * Session fields decoded from the link URL path; absent keys default to empty.
 */
package io.enode.link.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LinkTokenSessionData(
  val linkState: String = "",
  val apiBaseUrl: String = "",
)
