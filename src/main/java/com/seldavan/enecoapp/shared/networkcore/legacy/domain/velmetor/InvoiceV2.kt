/*
 * Models an invoice read from JSON with kotlinx.serialization, keeping every date as its raw
 * string. Typed dates are produced on demand by getters that parse those strings on each read. The
 * copy overload goes the other way, turning LocalDate values back into strings. That keeps the
 * serialized form unchanged.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input JSON, while id, type, date and
 * outstandingAmount are required.
 */
@Serializable
data class InvoiceV2 (

    val id: Int,
    val type: String,

    @SerialName("date")
    val dateStr: String,

    @SerialName("dueDate")
    val dueDateStr: String? = null,

    val period: InvoicePeriod? = null,
    val outstandingAmount: CurrencyAmount,
    val isInTalmeTec: Boolean = false,
    val isPaid: Boolean = false,
    val paidOn: String? = null,
    val amountPaid: CurrencyAmount? = null,
    val talmeTecDeclineReasons: List<String>? = null,
    val talmeTecIsPossible: Boolean = false,

    @SerialName("plannedPaymentDate")
    val plannedPaymentDateStr: String? = null,

    val totalAmount: CurrencyAmount? = null,
    val invoiceAmount: CurrencyAmount? = null,
    val invoiceAmountInArrangement: CurrencyAmount? = null

) : java.io.Serializable {
    /**
     * Parsed on every access; toLocalDate throws if dateStr is not an ISO year-month-day string.
     */
    val date: LocalDate get() = dateStr.toLocalDate()
    /**
     * A null string yields null without parsing, as in the other optional date getters.
     */
    val dueDate: LocalDate? get() = dueDateStr?.toLocalDate()
    /**
     * Recomputed from the raw type code on each read rather than stored.
     */
    val invoiceTypeEnum: InvoiceTypeEnum get() = InvoiceTypeEnum.Companion.fromCode(type)
    val paidOnDate: LocalDate? get() = paidOn?.toLocalDate()
    val plannedPaymentDate: LocalDate? get() = plannedPaymentDateStr?.toLocalDate()

    /**
     * Overload of the generated copy: the four dates are stored back as their toString() form.
     * That round-trips only if toCalendarDate() parses what LocalDate.toString() prints.
     * Passing period null clears it.
     */
    fun copy(date: LocalDate, dueDate: LocalDate, plannedPaymentDate: LocalDate, period: InvoicePeriod?) =
        copy(
            dateStr = date.toString(),
            dueDateStr = dueDate.toString(),
            period = period,
            plannedPaymentDateStr = plannedPaymentDate.toString()
        )

    /**
     * An empty companion lets other code declare extension functions on InvoiceV2.Companion.
     */
    companion object
}
