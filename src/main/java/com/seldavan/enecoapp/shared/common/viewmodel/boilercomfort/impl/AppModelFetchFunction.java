/*
 * Routes a single Boolean to one of four AppModel-based loaders, picked by the id given at
 * construction, so one class can stand in for several one-argument functions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl;

import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModelImpl;

import kotlin.jvm.functions.Function1;

public final class AppModelFetchFunction implements Function1 {
    public final int functionId;
    public final AppModel appModel;

    public AppModelFetchFunction(int i, AppModel appModel) {
        this.functionId = i;
        this.appModel = appModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.functionId;
        // The argument must be a non-null Boolean, since it is unboxed before the switch.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AppModel appModel = this.appModel;
        // Ids 0, 1 and 2 select the offers flow, the TeldaDor settings fetch and the week-schedule
        // content load. Any other id, including a negative one, selects the week-schedule
        // configuration.
        switch (i) {
            case 0:
                return ChooseBoilerComfortSubscriptionViewModelImpl.Companion.createOffersFlow(appModel, booleanValue);
            case 1:
                return TeldaDorSettingsViewModelImpl.fetchTeldaDorConfiguration(appModel, booleanValue);
            case 2:
                return TeldaDorWeekScheduleContentViewModelImpl.loadConfiguration(appModel, booleanValue);
            default:
                return TeldaDorWeekScheduleViewModelImpl.createTeldaDorConfiguration(appModel, booleanValue);
        }
    }
}
