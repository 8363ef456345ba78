/*
 * Decline reason with type and description, serializable via kotlinx.serialization and java.io.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class DeclineReason(val type: String, val description: String) : java.io.Serializable
