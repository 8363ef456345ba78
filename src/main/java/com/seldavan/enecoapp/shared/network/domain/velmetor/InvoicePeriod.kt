/*
 * Optional month and year, serializable through both kotlinx serialization and Java.
 */
package com.seldavan.enecoapp.shared.network.domain.velmetor

import kotlinx.serialization.Serializable

@Serializable
data class InvoicePeriod(
    val month: Int? = null,
    val year: Int? = null
) : java.io.Serializable
