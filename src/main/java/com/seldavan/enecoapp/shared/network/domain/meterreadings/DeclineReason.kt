/*
 * Carries a type and a description string, and can be serialized both by kotlinx.serialization and
 * by Java serialization.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import java.io.Serializable as JavaSerializable

import kotlinx.serialization.Serializable

@Serializable
data class DeclineReason(
        val type: String,
        val description: String
    ) : JavaSerializable
