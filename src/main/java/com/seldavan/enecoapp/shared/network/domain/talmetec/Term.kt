/*
 * Holds one payment term read through kotlinx serialization, with amounts, an id, a paid flag and
 * four dates kept as strings under their JSON names; the getters below pass those strings to
 * r_2.d.
 */
package com.seldavan.enecoapp.shared.network.domain.talmetec

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import java.io.Serializable
import kotlinx.serialization.SerialName
import mj.p_2
import mj.r_2

/**
 * Only amount, dueDate and id must appear in the JSON, since the other properties have defaults.
 */
@kotlinx.serialization.Serializable
data class Term(
    val amount: CurrencyAmount,
    val amountPaid: CurrencyAmount? = null,
    @SerialName("datePaid")
    val datePaidStr: String? = null,
    @SerialName("dueDate")
    val dueDateStr: String,
    val id: Int,
    val isPaidStatus: Boolean? = null,
    val outstandingAmount: CurrencyAmount? = null,
    @SerialName("plannedPaymentDate")
    val plannedPaymentDateStr: String? = null,
    @SerialName("rememberDate")
    val rememberDateStr: String? = null,
) : Serializable {

    // Dates are kept as raw strings and parsed on access.
    val datePaid: p_2? get() = datePaidStr?.let { r_2.d(it) }
    /**
     * Calls r_2.d on every read, because the result is never stored.
     */
    val dueDate: p_2 get() = r_2.d(dueDateStr)
    /**
     * A null string gives null without calling r_2.d.
     */
    val plannedPaymentDate: p_2? get() = plannedPaymentDateStr?.let { r_2.d(it) }
    val rememberDate: p_2? get() = rememberDateStr?.let { r_2.d(it) }

}
