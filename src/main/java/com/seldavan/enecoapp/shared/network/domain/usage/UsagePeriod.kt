/*
 * Holds a usage period's from and to bounds as strings.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property names as keys for both fields.
 */
@Serializable
data class UsagePeriod(val from: String, val to: String)
