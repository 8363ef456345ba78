/*
 * Invoice statuses, each with an order number from OVERDUE at 0 up to CLOSED at 20.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

enum class InvoiceStatusEnum(val order: Int) {
    CLOSED(20),
    OUTSTANDING(10),
    OPEN(5),
    OVERDUE(0);

    companion object {
        /**
         * Keeps declaration order, CLOSED first, not sorted by order.
         */
        val allCases: List<InvoiceStatusEnum> = InvoiceStatusEnum.values().toList()
    }
}
