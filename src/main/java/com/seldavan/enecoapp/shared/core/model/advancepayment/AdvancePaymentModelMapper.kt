/*
 * Maps a domain AdvancePayment to its network model, converting the total and each part with their
 * own toNetworkModel mappers.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * A null parts list becomes emptyList(), so the built network model never holds null parts.
 */
internal fun AdvancePayment.toNetworkModel(): AdvancePaymentNetworkModel =
    AdvancePaymentNetworkModel(
        useAccountNextChargeDateInstead = useAccountNextChargeDateInstead,
        advancePaymentTotal = advancePaymentTotal?.toNetworkModel(),
        parts = parts?.map { it.toNetworkModel() } ?: emptyList(),
    )
