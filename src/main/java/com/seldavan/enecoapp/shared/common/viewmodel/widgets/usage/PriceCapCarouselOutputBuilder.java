/*
 * Builds the price-cap variant of the usage carousel output from a month-summary container, a
 * TalnoRia container, an optional advance-payment-advice container, the carousel state and a
 * mandate container. invoke copies these onto a fresh instance that shares the view model.
 * invokeSuspend returns loading or error unless both the summary and TalnoRia data are present,
 * and Disruption when the summary reports one. Otherwise it passes six candidate cards to
 * createCarouselCards.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class PriceCapCarouselOutputBuilder extends SuspendLambda implements Function6 {

    public CommonDataContainer summaryContainer;

    public CommonDataContainer talnoRiaContainer;

    public CommonDataContainer advanceAdviceContainer;

    public UsageCarouselViewModelImpl.State carouselState;

    public CommonDataContainer mandateContainer;

    public final UsageCarouselViewModelImpl viewModel;

    public PriceCapCarouselOutputBuilder(Continuation continuation, UsageCarouselViewModelImpl viewModel) {
        super(6, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        PriceCapCarouselOutputBuilder builder = new PriceCapCarouselOutputBuilder((Continuation) obj6, this.viewModel);
        builder.summaryContainer = (CommonDataContainer) obj;
        builder.talnoRiaContainer = (CommonDataContainer) obj2;
        builder.advanceAdviceContainer = (CommonDataContainer) obj3;
        // The argument order differs from the default builder: the state comes fourth and the
        // mandate container fifth.
        builder.carouselState = (UsageCarouselViewModelImpl.State) obj4;
        builder.mandateContainer = (CommonDataContainer) obj5;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.summaryContainer;
        CommonDataContainer commonDataContainer2 = this.talnoRiaContainer;
        CommonDataContainer commonDataContainer3 = this.advanceAdviceContainer;
        UsageCarouselViewModelImpl.State state = this.carouselState;
        CommonDataContainer commonDataContainer4 = this.mandateContainer;
        MonthSummary monthSummary = (MonthSummary) commonDataContainer.getActualOrStaleData();
        TalnoRia talnoRia = (TalnoRia) commonDataContainer2.getActualOrStaleData();
        // Both data sets are needed. For example, a present summary with a missing TalnoRia yields
        // loading while either container is loading, and the error output otherwise.
        if (monthSummary == null || talnoRia == null) {
            return (commonDataContainer.isLoading() || commonDataContainer2.isLoading()) ? this.viewModel.createLoadingOutput() : this.viewModel.errorProperties();
        }
        // The disruption output is returned in place of the carousel
        if (monthSummary.getHasDisruption()) {
            return UsageCarouselViewModel.Output.Disruption.INSTANCE;
        }
        // Disruption is checked only once TalnoRia is also present, so a disrupted summary without
        // TalnoRia still gives loading or error. A missing mandate counts as not given.
        Mandate mandate = (Mandate) commonDataContainer4.getActualOrStaleData();
        UsageCardDefinition redeliveryCard = this.viewModel.getRedeliveryCard(monthSummary, mandate != null ? mandate.hasGivenMandate() : false);
        UsageCardDefinition usageProductsListCard = this.viewModel.getUsageProductsListCard(monthSummary, talnoRia);
        UsageCardDefinition priceCapProductsListCard = this.viewModel.getPriceCapProductsListCard(true, talnoRia);
        // A null container gives null advice to the payment advice card.
        AdvancePaymentAdvice advancePaymentAdvice = commonDataContainer3 != null ? (AdvancePaymentAdvice) commonDataContainer3.getActualOrStaleData() : null;
        // Card order after nulls are dropped: usage products list, price-cap products list,
        // payment advice, year overview, total cost, redelivery. The year overview reads the
        // period-overview graph state from state, so state must be non-null. It maps a selected
        // index to SetSelectedIndex and an energy type to SelectEnergyType. The total cost card
        // gets true, where the default builder passes false.
        return this.viewModel.createCarouselCards(CollectionsKt.listOfNotNull(new UsageCardDefinition[]{usageProductsListCard, priceCapProductsListCard, this.viewModel.getPaymentAdviceCard(advancePaymentAdvice), this.viewModel.getYearOverviewPriceCap(this.viewModel.model, talnoRia, state.getPeriodOverviewGraphCardState(), (kotlin.jvm.functions.Function1<Integer, Object>) index -> new UsageCarouselViewModel.Event.SetSelectedIndex(index), (kotlin.jvm.functions.Function1<Object, Object>) type -> new UsageCarouselViewModel.Event.SelectEnergyType((com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum) type)), this.viewModel.getUsageTotalCostCard(monthSummary, true), redeliveryCard}), state);
    }
}
