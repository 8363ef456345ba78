/*
 * Holds one invoice as decoded from the network, keeping its dates as raw strings and turning them
 * into p_2 values through r_2.d each time a date property is read. The extra copy overload goes
 * the other way, writing p_2 values back into the string fields with toString.
 */
package com.seldavan.enecoapp.shared.network.domain.velmetor

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mj.p_2
import mj.r_2

/**
 * Defaults let absent JSON fields decode; java.io.Serializable also allows plain Java
 * serialization.
 */
@Serializable
data class InvoiceV2(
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
    val invoiceAmountInArrangement: CurrencyAmount? = null,
) : java.io.Serializable {
    /**
     * Parsed anew on every access; nothing is cached.
     */
    val date: p_2
        get() = r_2.d(dateStr)

    /**
     * Null exactly when dueDateStr is null; the other nullable dates follow the same rule.
     */
    val dueDate: p_2?
        get() = dueDateStr?.let { r_2.d(it) }

    /**
     * Maps the raw type code on each read.
     */
    val invoiceTypeEnum: InvoiceTypeEnum
        get() = InvoiceTypeEnum.fromCode(this.type)

    val paidOnDate: p_2?
        get() = paidOn?.let { r_2.d(it) }

    val plannedPaymentDate: p_2?
        get() = plannedPaymentDateStr?.let { r_2.d(it) }

    /**
     * Takes non-null dates, so this overload can set dueDate and plannedPaymentDate but never
     * clear them.
     */
    fun copy(
        date: p_2,
        dueDate: p_2,
        plannedPaymentDate: p_2,
        period: InvoicePeriod?
    ): InvoiceV2 = copy(
        dateStr = date.toString(),
        dueDateStr = dueDate.toString(),
        period = period,
        plannedPaymentDateStr = plannedPaymentDate.toString()
    )
}
