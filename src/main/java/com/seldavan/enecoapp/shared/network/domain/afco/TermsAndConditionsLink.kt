/*
 * Holds a link name and URL for both kotlinx.serialization and Java serialization.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import java.io.Serializable
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
data class TermsAndConditionsLink(
  val name: String,
  val url: String
) : Serializable
