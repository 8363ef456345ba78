/*
 * Combines six upstream flows into a home state. Once every source has emitted, each new value
 * from any source unpacks the latest values by position and takes the actual-or-stale data from
 * each container. It then calls deriveHomeState with a new DatetimeNowProvider. Callers must pass
 * the flows in this order: payment information, VelmeTor, month summary, selected account, meter
 * readings, advance payment advice.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.domain.deriveHomeState
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class HomeStateFlow(private val flows: Array<out Flow<*>>) : Flow<HomeState?> {
    override suspend fun collect(collector: FlowCollector<HomeState?>) {
        combine(*flows) {
            // The casts depend on array position, so reordering the flows at the call site breaks
            // them, and fewer than six flows fails with an index error. Generic type arguments are
            // not checked at runtime, so a container of the wrong type only fails later, when its
            // data is used.
            val paymentInformationContainer = it[0] as CommonDataContainer<PaymentInformation>
            val velmeTorContainer = it[1] as CommonDataContainer<VelmeTor>
            val monthSummaryContainer = it[2] as CommonDataContainer<MonthSummary>
            // The selected account is the one slot that is not wrapped in a container, so the
            // emitted value itself may be null.
            val selectedAccount = it[3] as ProfileAccount?
            val readingsContainer = it[4] as CommonDataContainer<*>
            val advancePaymentAdviceContainer = it[5] as CommonDataContainer<AdvancePaymentAdvice>
            // Meter readings are read from a star-projected container and cast to a nullable list,
            // so a missing value passes through as null.
            val readings = readingsContainer.actualOrStaleData as List<Reading>?
            val homeState =
                deriveHomeState(
                    paymentInformationContainer.actualOrStaleData,
                    velmeTorContainer.actualOrStaleData,
                    monthSummaryContainer.actualOrStaleData,
                    selectedAccount,
                    readings,
                    advancePaymentAdviceContainer.actualOrStaleData,
                    DatetimeNowProvider()
                )
            homeState
        }.collect(collector)
    }
}
