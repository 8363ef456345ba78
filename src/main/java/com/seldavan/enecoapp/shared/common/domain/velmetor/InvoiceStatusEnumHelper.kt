/*
 * Maps an invoice to a status by ordered checks against today's date.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor

import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceStatusEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

object InvoiceStatusEnumHelper {
    fun create(invoice: InvoiceV2, nowProvider: NowProvider): InvoiceStatusEnum {
        // Order matters: a paid invoice is CLOSED even if past due. For example, an unpaid invoice
        // with no due date, no planned payment date and a date of today fails both date checks and
        // becomes OPEN.
        when {
            invoice.isPaid -> {
                return InvoiceStatusEnum.CLOSED
            }
            invoice.dueDate.let { it != null && it < nowProvider.today() } -> {
                return InvoiceStatusEnum.OVERDUE
            }
            (invoice.plannedPaymentDate ?: invoice.date) > nowProvider.today() -> {
                return InvoiceStatusEnum.OUTSTANDING
            }
            else -> return InvoiceStatusEnum.OPEN
        }
    }
}
