/*
 * Copies the five range and status fields of advance payment limits into the view model's Limits,
 * one field to one field, with no rounding or validation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits


/**
 * Transforms [AdvancePaymentLimits] to [SteppingInstallmentAmountViewModel.Limits].
 */
public object AdvancePaymentLimitsToLimitsMapper : Function1<AdvancePaymentLimits, SteppingInstallmentAmountViewModel.Limits> {
    /**
     * Because it is a Function1 object, it can be passed directly wherever a mapping function from
     * limits to Limits is expected.
     */
    override fun invoke(limits: AdvancePaymentLimits): SteppingInstallmentAmountViewModel.Limits =
        SteppingInstallmentAmountViewModel.Limits(
            min = limits.minimumRange,
            max = limits.maximumRange,
            minWarning = limits.minimumRangeWarning,
            maxWarning = limits.maximumRangeWarning,
            status = limits.advancePaymentUpdateStatusType,
        )
}
