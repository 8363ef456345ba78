/*
 * Serializable wrapper around a single whole-number amount.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.Serializable

/**
 * The amount is a var, so holders can change it in place.
 */
@Serializable
data class Amount(var amount: Int)
