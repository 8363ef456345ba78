/*
 * Combines a month-summary container, a mandate container, a historical list, an optional
 * advance-payment-advice container and the carousel state into the default usage carousel output.
 * invoke copies these onto a fresh instance that shares the view model. invokeSuspend then returns
 * Disruption when the summary reports one, and loading or error when no summary is available.
 * Otherwise it builds cards with view-model methods and passes them to createCarouselCards.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class CarouselCardsBuilder extends SuspendLambda implements Function6 {

    public CommonDataContainer summaryContainer;

    public CommonDataContainer mandateContainer;

    /**
     * Historical entries; a null or empty list means no historical card.
     */
    public List result;

    /**
     * May be null, in which case the payment advice card is requested with null advice.
     */
    public CommonDataContainer advanceAdviceContainer;

    public UsageCarouselViewModelImpl.State carouselState;

    public final UsageCarouselViewModelImpl viewModel;

    public CarouselCardsBuilder(Continuation continuation, UsageCarouselViewModelImpl viewModel) {
        super(6, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The new instance reuses this view model; the sixth argument is the continuation.
        CarouselCardsBuilder builder = new CarouselCardsBuilder((Continuation) obj6, this.viewModel);
        builder.summaryContainer = (CommonDataContainer) obj;
        builder.mandateContainer = (CommonDataContainer) obj2;
        builder.result = (List) obj3;
        builder.advanceAdviceContainer = (CommonDataContainer) obj4;
        builder.carouselState = (UsageCarouselViewModelImpl.State) obj5;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.summaryContainer;
        CommonDataContainer commonDataContainer2 = this.mandateContainer;
        List list = this.result;
        CommonDataContainer commonDataContainer3 = this.advanceAdviceContainer;
        UsageCarouselViewModelImpl.State state = this.carouselState;
        MonthSummary monthSummary = (MonthSummary) commonDataContainer.getActualOrStaleData();
        // Actual and stale summary data both count; only a missing summary leads to the loading or
        // error path.
        if (monthSummary != null) {
            // A disruption is returned in place of the cards
            if (monthSummary.getHasDisruption()) {
                return UsageCarouselViewModel.Output.Disruption.INSTANCE;
            }
            Mandate mandate = (Mandate) commonDataContainer2.getActualOrStaleData();
            // A missing mandate counts as not given.
            UsageCardDefinition redeliveryCard = this.viewModel.getRedeliveryCard(monthSummary, mandate != null ? mandate.hasGivenMandate() : false);
            UsageCardDefinition productsCard = this.viewModel.getProductsCard(monthSummary);
            // This builder passes false here; the price-cap builder passes true for the same card.
            UsageCardDefinition usageTotalCostCard = this.viewModel.getUsageTotalCostCard(monthSummary, false);
            UsageCardDefinition paymentAdviceCard = this.viewModel.getPaymentAdviceCard(commonDataContainer3 != null ? (AdvancePaymentAdvice) commonDataContainer3.getActualOrStaleData() : null);
            Collection collection = list;
            // listOfNotNull drops null cards and keeps this order: products, total cost, payment
            // advice, redelivery, historical. For example, if only the products and redelivery
            // cards are non-null, the carousel gets exactly those two, with products first.
            return this.viewModel.createCarouselCards(CollectionsKt.listOfNotNull(new UsageCardDefinition[]{productsCard, usageTotalCostCard, paymentAdviceCard, redeliveryCard, (collection == null || collection.isEmpty()) ? null : this.viewModel.getHistoricalData(list)}), state);
        }
        // Loading wins over error while the summary container is still loading.
        return commonDataContainer.isLoading() ? this.viewModel.createLoadingOutput() : this.viewModel.errorProperties();
    }
}
