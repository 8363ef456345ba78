/*
 * Builds the advance payment model from the selected account; with no account selected, both
 * inputs are null.
 */
@file:JvmName("AdvancePaymentsDataModelKt")

package com.seldavan.enecoapp.shared.common.model.advancepayment

import com.seldavan.enecoapp.shared.common.domain.ModelData

val ModelData.advancePaymentsDataModel
    get() = AdvancePaymentsDataModel(selectedAccountData?.advancePaymentAdvice, selectedAccountData?.advancePaymentLimits)
