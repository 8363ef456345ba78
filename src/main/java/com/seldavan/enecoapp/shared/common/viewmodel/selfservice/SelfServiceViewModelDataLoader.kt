/*
 * Loads self-service data for the current app label by fetching several sources from appModel,
 * with no forced refresh. Each source becomes a flow that emits its actual or stale value.
 * loadData joins these flows with combine, whose block only logs. The result emits Unit once every
 * source has emitted, and again whenever any source emits later; the loaded values themselves are
 * dropped. loadElmeVel chains the mandate fetch into a conditional ElmeVel fetch.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SelfServiceViewModelDataLoader(val appModel: AppModel) {

    /**
     * Each emission of the limits flow switches to a fresh advance payment fetch and cancels the
     * previous one; the limits value is discarded, so it only triggers and orders the second
     * fetch.
     */
    private fun loadAdvancePayment(): Flow<AdvancePayment?> {
        return appModel.advancePayments.fetchAdvancePaymentLimitsFlow(forceRefresh = false)
            .flatMapLatest { appModel.advancePayments.fetchAdvancePaymentFlow(forceRefresh = false) }
            .map { it.actualOrStaleData }
    }

    private fun loadAdvancePaymentAdvice(): Flow<AdvancePaymentAdvice?> {
        return appModel.advancePayments.fetchAdvancePaymentAdviceFlow(forceRefresh = false)
            .map { it.actualOrStaleData }
    }

    /**
     * Emits once: the suspend fetch runs when the flow is collected, so combine waits on it like
     * on the stream-based sources.
     */
    private fun loadCustomer(): Flow<Profile?> {
        return flow {
            emit(appModel.profile.fetchProfile(false).asCommonDataContainer().actualOrStaleData)
        }
    }

    private fun loadFinancialPayment(): Flow<PaymentInformation?> {
        return flow {
            emit(appModel.paymentInformationModel.fetchPaymentInformation(false).asCommonDataContainer().actualOrStaleData)
        }
    }
    private fun loadInvoices(): Flow<VelmeTor?> {
        return appModel.velmeTor.getVelmeTor(forceRefresh = false)
            .map { it.actualOrStaleData }
    }

    /**
     * A missing product list becomes an empty list, so this flow never emits null.
     */
    private fun loadProductsSummary(): Flow<List<Product>> {
        return appModel.productsModel.fetchProductsFlow(forceRefresh = false)
            .map { dataContainer -> dataContainer.actualOrStaleData ?: emptyList() }
    }

    /**
     * Each branch yields a Flow of Unit typed as Any; combine emits nothing until every inner flow
     * has emitted at least once, so one silent source stalls the whole result.
     */
    fun loadData(): Flow<Any> {
        val ecoConfig = appConfiguration
        return when (ecoConfig.label) {
            AppLabel.SELDAVAN -> {
                combine(
                    loadCustomer(),
                    loadFinancialPayment(),
                    loadInvoices(),
                    loadAdvancePaymentAdvice(),
                    loadProductsSummary(),
                    loadAdvancePayment(),
                    loadElmeVel(),
                ) {
                    debug("updated")
                }
            }

            // Same sources as the other branch except the products summary.
            AppLabel.OXXIO -> {
                combine(
                    loadCustomer(),
                    loadFinancialPayment(),
                    loadInvoices(),
                    loadAdvancePaymentAdvice(),
                    loadAdvancePayment(),
                    loadElmeVel(),
                ) {
                    debug("flow updated")
                }
            }
        }
    }

    /**
     * Example: mandates [A, BREAKDOWN given] emit the ElmeVel fetch result; no BREAKDOWN mandate,
     * or one not given, emits null without calling fetchElmeVel.
     */
    fun loadElmeVel(): Flow<ElmeVel?> {
        return appModel.mandate.getMandates(forceRefresh = false)
            .map { mandates ->
                mandates.actualOrStaleData?.find { it.mandateType == Mandate.MandateType.BREAKDOWN }
            }
            .flatMapConcat { breakdownMandate ->
                flow {
                    if (breakdownMandate == null || !breakdownMandate.hasGivenMandate()) {
                        emit(null)
                        return@flow
                    }
                    emit(
                        appModel.elmeVelModel.fetchElmeVel(false)
                            .asCommonDataContainer().actualOrStaleData
                    )
                }
            }
    }

    fun loadMaintenance() {
    }
}
