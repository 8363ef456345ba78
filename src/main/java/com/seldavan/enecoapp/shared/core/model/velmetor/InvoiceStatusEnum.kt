/*
 * Invoice statuses, each with an order value; allCases lists them in declaration order.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

enum class InvoiceStatusEnum(val order: Int) {
    CLOSED(20),
    OUTSTANDING(10),
    OPEN(5),
    OVERDUE(0),
    ;

    companion object {
        val allCases: List<InvoiceStatusEnum> = values().toList()
    }
}
