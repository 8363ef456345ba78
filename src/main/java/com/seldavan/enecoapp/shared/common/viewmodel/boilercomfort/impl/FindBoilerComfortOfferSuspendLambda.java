/*
 * Finds the boiler comfort offer that matches the selected subscription state among the offers
 * held in a data container. invoke stores the state and container in a new instance and runs
 * invokeSuspend at once, without suspending. The state derives a maintenance type and a material
 * type from the offer list, and both are needed before the list is searched.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FindBoilerComfortOfferSuspendLambda extends SuspendLambda implements Function3 {
    public CommonDataContainer container;
    public ChooseBoilerComfortSubscriptionState state;

    /**
     * invoke passes an arity of 3, matching the state, container and continuation parameters.
     */
    public FindBoilerComfortOfferSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // container must be non-null. Its actual or stale data is read as a list of offers, and a
        // null list gives a null result.
        List list = (List) this.container.getActualOrStaleData();
        BoilerComfortOfferInterface offer = null;
        if (list != null) {
            PromotionType.MaintenanceType derivedMaintenanceType = this.state.derivedMaintenanceType(list);
            // Worked cases: with no maintenance type this returns null; with a maintenance type
            // but no material type the result is also null. When both are present, the search goes
            // to find, whose result may itself be null.
            if (derivedMaintenanceType == null) {
                return null;
            }
            PromotionType.MaterialType derivedMaterialType = this.state.derivedMaterialType(list);
            if (derivedMaterialType != null) {
                offer = BoilerComfortOfferKt.find(list, derivedMaintenanceType, derivedMaterialType);
            }
        }
        return offer;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChooseBoilerComfortSubscriptionState chooseBoilerComfortSubscriptionState = (ChooseBoilerComfortSubscriptionState) obj;
        CommonDataContainer commonDataContainer = (CommonDataContainer) obj2;
        FindBoilerComfortOfferSuspendLambda lambda = new FindBoilerComfortOfferSuspendLambda(3, (Continuation) obj3);
        lambda.state = chooseBoilerComfortSubscriptionState;
        lambda.container = commonDataContainer;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
