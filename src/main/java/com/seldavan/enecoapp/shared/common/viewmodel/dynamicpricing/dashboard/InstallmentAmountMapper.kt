/*
 * Maps advance-payment limits to an installment-amount menu item, combining the view model's
 * update permission with advice data that may be absent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Implements Function1 so an instance can be passed wherever an (AdvancePaymentLimits) -> Any?
 * mapper is expected.
 */
internal class InstallmentAmountMapper(
    private val viewModel: DynamicPricingSelfServiceViewModelImpl,
    private val adviceData: CommonDataContainer<AdvancePaymentAdvice>?,
    private val limitsData: CommonDataContainer<AdvancePaymentLimits>,
) : Function1<AdvancePaymentLimits, Any?> {

    /**
     * showAdvice becomes false when the advice container, its actual-or-stale data or its status
     * toggle is null; the advice amount is null only when both the advice current value and the
     * limits currentAdvanceAmount are missing.
     */
    override operator fun invoke(limits: AdvancePaymentLimits): Any? =
        MenuListItemFactory.createInstallmentAmount(
            NewSelfServiceViewModel.Event.OpenInstallmentAmount(
                canUpdate = viewModel.canUpdateInstallmentAmount,
                showAdvice = adviceData?.actualOrStaleData?.statusToggle?.showAdvice ?: false,
            ),
            // Falls back to the current amount from the limits when no advice is available
            advice = adviceData?.actualOrStaleData?.current ?: limitsData.actualOrStaleData?.currentAdvanceAmount,
        )
}
