/*
 * Picks the service message to show from a list of messages and a list of keys. It uses the app
 * version, target and personalisation taken from the view model. invoke binds the two lists to a
 * fresh instance and runs invokeSuspend immediately. invokeSuspend first derives the
 * push-notification preference from the app model's launch data. It then builds personalisation
 * from that preference and passes everything to bestMatchingServiceMessage.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.servicemessage;

import af.x_2;

import com.seldavan.enecoapp.shared.common.domain.AppData;
import com.seldavan.enecoapp.shared.common.domain.LaunchData;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessageKt;
import com.seldavan.enecoapp.shared.common.firebase.Personalisation;
import com.seldavan.enecoapp.shared.common.firebase.PersonalisationKt;
import com.seldavan.enecoapp.shared.common.model.AppModelKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BestServiceMessageSelector extends SuspendLambda implements Function3 {
    public List messages;
    /**
     * May be null; invokeSuspend then substitutes x_2.a.
     */
    public List keys;

    public final ServiceMessageCommonViewModelImpl viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ModelData data = AppModelKt.getData(this.viewModel.appModel);
        AppData appData;
        LaunchData launchData;
        Boolean wantsPushNotifications;
        // Any missing link among model data, app data and launch data leaves the preference null.
        if (data != null && (appData = data.getAppData()) != null && (launchData = appData.getLaunchData()) != null) {
            wantsPushNotifications = launchData.getWantsPushNotifications();
        } else {
            wantsPushNotifications = null;
        }
        // The model data is read a second time here; with no data, personalisation stays null.
        ModelData currentData = AppModelKt.getData(this.viewModel.appModel);
        Personalisation personalisation = currentData != null
                ? PersonalisationKt.personalisedData(currentData,
                wantsPushNotifications != null ? wantsPushNotifications.booleanValue() : false) : null;
        return ServiceMessageKt.bestMatchingServiceMessage(
                this.messages, this.viewModel.getAppVersion(),
                this.keys == null ? x_2.a : this.keys, this.viewModel.getTarget(),
                personalisation
        );
    }

    public BestServiceMessageSelector(ServiceMessageCommonViewModelImpl viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List list = (List)p1;
        List list2 = (List)p2;
        Continuation continuation = (Continuation)p3;
        BestServiceMessageSelector bestServiceMessageSelector = new BestServiceMessageSelector(this.viewModel, continuation);
        bestServiceMessageSelector.messages = list;
        bestServiceMessageSelector.keys = list2;
        return bestServiceMessageSelector.invokeSuspend(Unit.INSTANCE);
    }
}
