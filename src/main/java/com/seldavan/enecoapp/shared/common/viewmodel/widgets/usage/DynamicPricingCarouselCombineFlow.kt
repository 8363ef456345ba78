/*
 * Combines ten upstream flows into dynamic pricing carousel outputs and rebuilds the whole card
 * list each time any one of them emits. Values are read by position and cast, so the caller must
 * pass the flows in exactly the order the casts below expect. Accounts are split into dynamic and
 * non-dynamic sets. Dynamic ones produce graph or redelivery cards, and whether any non-dynamic
 * ones exist decides if the usage total card is kept. Each combined emission becomes a card
 * output, a loading output or an error output from the view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

private class DynamicPricingCarouselFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: UsageCarouselViewModelImpl
) : Flow<UsageCarouselViewModel.Output> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<UsageCarouselViewModel.Output>) {
        // combine emits nothing until every flow in the array has emitted at least once, then
        // recomputes on every later emission of any of them.
        combine(*flows) {
            // A flow placed at the wrong index fails here with ClassCastException; for generic
            // containers only the outer class is checked.
            val dynamicPricingContainer = it[0] as CommonDataContainer<TeldeLix>
            val tomorrowPricingContainer = it[1] as CommonDataContainer<TeldeLix>
            val cmsContent = it[2] as TeldeLixCmsContent
            val monthSummaryContainer = it[3] as CommonDataContainer<MonthSummary>
            val gasStartHour = it[4] as Int
            val mandateContainer = it[5] as CommonDataContainer<Mandate?>
            val accounts = it[6] as List<ProductTypesDetail>
            val showAccountPickerDot = it[7] as Boolean
            // No advice container is emitted while advance payments are not being refreshed
            val adviceContainer = it[8] as CommonDataContainer<AdvancePaymentAdvice?>?
            val state = it[9] as UsageCarouselViewModelImpl.State


            // These may be null, as the checks below show; null today data sends the result to the
            // loading or error branch.
            val dynamicPricingData = dynamicPricingContainer.actualOrStaleData
            val dynamicTomorrowPrices = tomorrowPricingContainer.actualOrStaleData
            val model = monthSummaryContainer.actualOrStaleData

            val dynamicAccounts = accounts.filter { account -> account.isDynamicPricing }
            val priceCapAccounts = accounts.filter { account -> !account.isDynamicPricing }


            val dynamicPricingGraphCards = dynamicAccounts.map { account ->
                when {
                    // Redelivery accounts need the month summary; when the mandate container has
                    // no data, the card is built as if no mandate was given.
                    account.accountProductType == AccountProductType.REDELIVERY -> {
                        if (model != null) {
                            val mandateData = mandateContainer.actualOrStaleData
                            viewModel.getRedeliveryCard(model, mandateData?.hasGivenMandate() ?: false)
                        } else {
                            null
                        }
                    }
                    else -> {
                        if (dynamicPricingData != null) {
                            // Only GAS maps to gas; every other account product type is drawn as
                            // electricity.
                            val productType = when (account.accountProductType) {
                                AccountProductType.GAS -> ProductType.gas
                                else -> ProductType.electricity
                            }
                            viewModel.getTeldeLixDayGraphCard(
                                    viewModel.model,
                                    productType,
                                    gasStartHour,
                                    dynamicPricingData,
                                    dynamicTomorrowPrices,
                                    state.teldeLixGraphCardState[productType],
                                    viewModel.currencyFormatter,
                                    cmsContent,
                                    SelectTeldeLixDisplayMapper(productType)
                            )
                        } else {
                            null
                        }
                    }
                }
            }


            var usageCard: UsageCardDefinition<UsageCarouselViewModel.Event, ComponentStyle>? = null
            if (model != null)
                usageCard = viewModel.getUsageTotalCostCard(model, showAccountPickerDot)


            // With only dynamic accounts the usage card is dropped, e.g. two dynamic accounts and
            // no others give null even when the month summary exists.
            val hasNoPriceCapAccounts = priceCapAccounts.isEmpty()
            if (hasNoPriceCapAccounts)
                usageCard = null


            val advisedPaymentData = adviceContainer?.actualOrStaleData
            val adviseCard = viewModel.getPaymentAdviceCard(advisedPaymentData)


            val showMandateCard = mandateContainer.actualOrStaleData?.hasGivenMandate() ?: false

            return@combine when {
                // Cards are ordered usage, advice, then graph cards in account order; the usage
                // card is included only when a mandate was given, and nulls are removed before the
                // cards are built.
                accounts.isNotEmpty() && dynamicPricingData != null -> {
                    val list = if (showMandateCard) listOf(usageCard) + listOf(adviseCard) + dynamicPricingGraphCards
                    else listOf(adviseCard) + dynamicPricingGraphCards
                    viewModel.createCarouselCards(list.filterNotNull(), state)
                }
                // With no accounts or no today data, loading is shown only while the today
                // container is loading; otherwise the error output is emitted.
                dynamicPricingContainer.isLoading -> viewModel.createLoadingOutput()
                else -> viewModel.errorProperties()
            }
        }.collect(collector)
    }
}
