/*
 * Holds an optional invoice month and year, both null by default, serializable by kotlinx and
 * Java.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class InvoicePeriod(
    val month: Int? = null,
    val year: Int? = null
): JavaSerializable
