/*
 * Serializable feedback record whose fields are all nullable and default to null, so any subset
 * can be built or decoded.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlinx.serialization.Serializable

@Serializable
data class Feedback(
  val actionId: Int? = null,
  val contextId: String? = null,
  val servingPointId: Int? = null,
  val variationId: Int? = null,
  val accountId: Int? = null,
  val timeStampActionReacted: String? = null,
  val status: StatusType? = null
)
