/*
 * Serializable invoice statuses whose names mirror the domain enum for name-based conversion.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlinx.serialization.Serializable

@Serializable
enum class InvoiceStatusEnumNetworkModel {
    CLOSED,
    OUTSTANDING,
    OPEN,
    OVERDUE
    ;
}
