/*
 * Combines three inputs into the confirmation screen's Output: view-model State, a text
 * composition, and an OrderConfirmationViewModelOutputInit. invoke copies the inputs into a new
 * builder and runs invokeSuspend, which completes without suspending. The product type, items,
 * totals, details text and top image come from outputInit. Terms agreement, loading state and
 * terms visibility come from State. The two terms URL keys and the promotion flag come from the
 * owning view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order;

import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState;
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel;
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class OrderOutputBuilder extends SuspendLambda implements Function4 {

    /**
     * The owning view model is shared by every builder that invoke creates. It provides
     * hasPromotion and both terms URL keys.
     */
    public final OrderCommonViewModelImpl viewModel;
    /**
     * The next three fields are set by invoke on a fresh copy, so each call keeps its own inputs.
     */
    public OrderCommonViewModelImpl.State state;
    public AttributedText.Composition composition;
    public OrderConfirmationViewModelOutputInit outputInit;

    public OrderOutputBuilder(OrderCommonViewModelImpl receiverImpl, Continuation next) {
        super(4, next);
        this.viewModel = receiverImpl;
    }

    @Override
    public final Object invoke(Object receiver, Object objects, Object name, Object schemas) {
        OrderCommonViewModelImpl.State state = (OrderCommonViewModelImpl.State) receiver;
        AttributedText.Composition composition = (AttributedText.Composition) objects;
        OrderConfirmationViewModelOutputInit orderConfirmationViewModelOutputInit = (OrderConfirmationViewModelOutputInit) name;
        Continuation continuation = (Continuation) schemas;
        // A new instance per call keeps concurrent or repeated invocations from overwriting each
        // other's inputs.
        OrderOutputBuilder builder = new OrderOutputBuilder(viewModel, continuation);
        builder.state = state;
        builder.composition = composition;
        builder.outputInit = orderConfirmationViewModelOutputInit;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any input is read.
        ResultKt.throwOnFailure(result);
        OrderCommonViewModelImpl.State state = this.state;
        AttributedText.Composition composition = this.composition;
        OrderConfirmationViewModelOutputInit orderConfirmationViewModelOutputInit = this.outputInit;
        CrossSellCommonViewModel.TypeViewModel type = orderConfirmationViewModelOutputInit.getType();
        List<OrderCommonViewModel.Output.Item> items = orderConfirmationViewModelOutputInit.getItems();
        List<OrderCommonViewModel.Output.Price.LabeledPrice> totalAmountPrices = orderConfirmationViewModelOutputInit.getTotalAmountPrices();
        AttributedText totalAmountDetails = orderConfirmationViewModelOutputInit.getTotalAmountDetails();
        Image topImage = orderConfirmationViewModelOutputInit.getTopImage();
        boolean agreedToTerms = state.getAgreedToTerms();
        boolean termsOpened = state.getTermsOpened();
        OrderCommonViewModelImpl privateDispatch = this.viewModel;
        // The terms variant is NONE while the terms are not opened; otherwise it depends on the
        // promotion flag. Example: termsOpened true and hasPromotion true gives ACTION;
        // termsOpened true and hasPromotion false gives NORMAL; termsOpened false gives NONE
        // whatever the flag is.
        OrderCommonViewModel.Output.Terms terms = !termsOpened ? OrderCommonViewModel.Output.Terms.NONE : privateDispatch.hasPromotion ? OrderCommonViewModel.Output.Terms.ACTION : OrderCommonViewModel.Output.Terms.NORMAL;
        CommonLoadingState loadingState = state.getLoadingState();
        RemoteConfigKey remoteConfigKey = privateDispatch.voorwaardenUrlRemoteConfigKey;
        RemoteConfigKey remoteConfigKey2 = privateDispatch.actionVoorwaardenUrlRemoteConfigKey;
        // Both URL keys are always passed, whichever terms variant was chosen.
        OrderCommonViewModel.Output output = new OrderCommonViewModel.Output(type, composition, items, totalAmountPrices, totalAmountDetails, topImage, agreedToTerms, terms, loadingState, remoteConfigKey, remoteConfigKey2);
        return output;
    }
}
