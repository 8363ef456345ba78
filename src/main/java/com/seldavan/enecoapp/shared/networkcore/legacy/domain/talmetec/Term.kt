/*
 * Models one payment term decoded from JSON with kotlinx.serialization, keeping its dates as raw
 * strings under their wire names and exposing them as LocalDate through getters that parse the
 * string on every access.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import java.io.Serializable
import kotlinx.serialization.SerialName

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
    val rememberDateStr: String? = null
) : Serializable {

    /**
     * LocalDate.parse expects ISO yyyy-MM-dd text, so a malformed dueDate throws when read, not
     * during deserialization.
     */
    val dueDate: LocalDate
        get() = LocalDate.parse(dueDateStr)

    /**
     * A null string yields null without parsing; the same holds for the two getters below.
     */
    val plannedPaymentDate: LocalDate?
        get() = plannedPaymentDateStr?.let { LocalDate.parse(it) }

    val rememberDate: LocalDate?
        get() = rememberDateStr?.let { LocalDate.parse(it) }

    val datePaid: LocalDate?
        get() = datePaidStr?.let { LocalDate.parse(it) }
}
