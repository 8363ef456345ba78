/*
 * Builds the order confirmation input for a piece-of-sun order from a fixed price, a descriptive
 * text and a list of prices. invoke copies these into a fresh builder and runs invokeSuspend,
 * which returns at once without suspending. The factory supplies the quantity used in the item
 * label.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order;

import collections.CollectionsKt;

import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StukjeZonOfferBuilder extends SuspendLambda implements Function4 {

    /**
     * The factory is shared by all copies, and only its quantity field is read here.
     */
    public final PieceOfSunOrderViewModelFactory factory;
    public OrderCommonViewModel.Output.Price.Fixed price;
    public AttributedText text;
    public List prices;

    public StukjeZonOfferBuilder(PieceOfSunOrderViewModelFactory salesStartTimePieceOfSun, Continuation next) {
        super(4, next);
        this.factory = salesStartTimePieceOfSun;
    }

    @Override
    public final Object invoke(Object receiver, Object objects, Object name, Object schemas) {
        OrderCommonViewModel.Output.Price.Fixed orderOutputPrice = (OrderCommonViewModel.Output.Price.Fixed) receiver;
        AttributedText attributedText = (AttributedText) objects;
        List list = (List) name;
        Continuation continuation = (Continuation) schemas;
        // A fresh instance per call keeps each call's price, text and list separate.
        StukjeZonOfferBuilder builder = new StukjeZonOfferBuilder(factory, continuation);
        builder.price = orderOutputPrice;
        builder.text = attributedText;
        builder.prices = list;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Always yields exactly one item, labelled with the factory's quantity followed by "x
        // StukjeZon®". For example, a quantity of 3 gives "3x StukjeZon®". The item takes price
        // and text from invoke and null as its fourth value. The prices list is passed on
        // unchanged, followed by null and the product card image.
        return new OrderConfirmationViewModelOutputInit(CrossSellCommonViewModel.TypeViewModel.PieceOfSun.INSTANCE, CollectionsKt.listOf(new OrderCommonViewModel.Output.Item(AttributedTextKt.attributed(factory.quantity + "x StukjeZon®"), price, text, null)), prices, null, Images.INSTANCE.getSTUKJE_ZON_PRODUCT_CARD());
    }
}
