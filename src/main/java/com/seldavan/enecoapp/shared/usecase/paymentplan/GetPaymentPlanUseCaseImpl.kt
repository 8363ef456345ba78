/*
 * Serves the payment plan contract by passing the refresh flag to the payment plan repository and
 * returning that repository's flow unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.paymentplan

import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlan
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.paymentplan.PaymentPlanRepository

import org.koin.core.annotation.Single

@Single
class GetPaymentPlanUseCaseImpl(private val paymentPlanRepository: PaymentPlanRepository) : GetPaymentPlanUseCase {

    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<PaymentPlan>> {
        return paymentPlanRepository.getPaymentPlan(forceRefresh = forceRefresh)
    }
}
