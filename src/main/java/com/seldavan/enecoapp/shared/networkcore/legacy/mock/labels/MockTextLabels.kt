/*
 * Holds one mock text label decoded from JSON, mapping the capitalized JSON keys onto Kotlin
 * properties.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels

import java.io.Serializable

import kotlinx.serialization.SerialName

/**
 * Type, Url and GroupName fall back to null when the JSON omits them.
 */
@kotlinx.serialization.Serializable
data class MockTextLabels(
    @SerialName("Key") val key: String,
    @SerialName("Value") val value: String,
    @SerialName("Language") val language: Int,
    @SerialName("Type") val type: Int? = null,
    @SerialName("Url") val url: String? = null,
    @SerialName("GroupName") val groupName: String? = null
) : Serializable
