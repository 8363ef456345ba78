package com.seldavan.enecoapp.shared.common.domain.afco

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A contract the customer has now, as listed in the afco response; contracts are grouped by end
 * date on the landing page.
 */
@Serializable
data class Contract(
    @SerialName("contractName")
    val contractDescription: String,
    val endDate: LocalDate? = null,
)
