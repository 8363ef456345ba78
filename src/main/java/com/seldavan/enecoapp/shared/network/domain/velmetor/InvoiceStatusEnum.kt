/*
 * Invoice statuses, each carrying an order value: OVERDUE has the lowest, CLOSED the highest.
 */
package com.seldavan.enecoapp.shared.network.domain.velmetor

enum class InvoiceStatusEnum(val order: Int) {
    CLOSED(20),
    OUTSTANDING(10),
    OPEN(5),
    OVERDUE(0);

    companion object {
        val allCases: List<InvoiceStatusEnum> = values().map { it }
    }
}
