/*
 * Collects the active error code of every product in a list and sends them as one analytics event
 * named meter_in_Disruption. It runs as a coroutine body. invoke builds a fresh instance through
 * create, stores the list in productList and calls invokeSuspend, which never suspends and returns
 * Unit. An empty list sends no event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home;

import af.p_2;

import com.seldavan.enecoapp.shared.common.util.AnalyticsKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Reports the active error codes of products in disruption.
public final class DisruptionAnalyticsSender extends SuspendLambda implements Function2 {

    public DisruptionAnalyticsSender(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Set only by create. invokeSuspend reads it as a List of MonthSummary.LatestUsage.Product.
     */
    public Object productList;

    @Override
    public final Continuation create(Object productList, Continuation completion) {
        DisruptionAnalyticsSender sender = new DisruptionAnalyticsSender(2, completion);
        sender.productList = productList;
        return sender;
    }

    @Override
    public final Object invoke(Object productList, Object completion) {
        return ((DisruptionAnalyticsSender) this.create((List) productList, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the invoke path the resume value is Unit.INSTANCE, so this call passes.
        ResultKt.throwOnFailure(any);
        List productList = (List) this.productList;
        // An empty list returns with nothing sent. A non-empty list whose products all lack a code
        // still sends an event.
        if (!((Collection) productList).isEmpty()) {
            Iterable products = (Iterable) productList;
            ArrayList errorCodes = new ArrayList<>();
            Iterator iterator = products.iterator();

            while (iterator.hasNext()) {
                MonthSummary.LatestUsage.Product product = (MonthSummary.LatestUsage.Product) iterator.next();
                var latestUsage = product.getLatestUsage();
                String errorCode;
                // A product with no latest usage, or with latest usage but no active error code,
                // adds nothing. For example, three products of which one has a code yield a
                // one-element list.
                if (latestUsage != null) {
                    errorCode = latestUsage.getActiveErrorCode();
                } else {
                    errorCode = null;
                }
                if (errorCode != null) {
                    errorCodes.add(errorCode);
                }
            }

            // The collected codes go to p_2.b1 with four nulls and 63, and the String it returns
            // becomes the value under the key code.
            String codes = p_2.b1(errorCodes, null, null, null, null, 63);
            AnalyticsKt.sendEvent("meter_in_Disruption", MapsKt.mapOf(new Pair("code", codes)));
        }

        return Unit.INSTANCE;
    }
}
