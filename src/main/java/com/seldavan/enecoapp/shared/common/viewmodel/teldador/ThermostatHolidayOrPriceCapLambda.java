/*
 * Suspend lambda of arity three that joins a data container with a boolean and plays one of two
 * roles, chosen by classId. With id 0 it reads the container's configuration and returns the
 * holiday temperature when the flag is true or the setpoint value when it is false, and null
 * without data. With any other id it pairs the flag with the container's data in a CombinedData.
 * invoke builds a new instance for each call and copies the arguments into its fields;
 * invokeSuspend then returns without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.CombinedData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Shared lambda class: classId 0 picks the holiday or the regular setpoint, any other id builds the price cap data.
public final class ThermostatHolidayOrPriceCapLambda extends SuspendLambda implements Function3 {
    public CommonDataContainer container;
    /**
     * Holds the boolean argument of the current invoke. For id 0 it selects the holiday
     * temperature over the setpoint; for other ids it is passed into CombinedData unchanged.
     */
    public boolean enabled;
    /**
     * Fixed at construction, this value routes both invoke and invokeSuspend through their switch.
     */
    public final int classId;

    public ThermostatHolidayOrPriceCapLambda(int arity, Continuation continuation, int classId) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object commonDataContainer, Object bool, Object continuation) {
        int classId = this.classId;
        CommonDataContainer dataContainer = (CommonDataContainer) commonDataContainer;
        boolean booleanValue = ((Boolean) bool).booleanValue();
        Continuation completion = (Continuation) continuation;
        // Ids other than 0 become 1 on the new instance, and invokeSuspend handles 1 through its
        // default branch, so an instance built with id 5 acts exactly like id 1.
        switch (classId) {
            case 0:
                ThermostatHolidayOrPriceCapLambda thermostatHolidayOrPriceCapLambda = new ThermostatHolidayOrPriceCapLambda(3, completion, 0);
                thermostatHolidayOrPriceCapLambda.container = dataContainer;
                thermostatHolidayOrPriceCapLambda.enabled = booleanValue;
                return thermostatHolidayOrPriceCapLambda.invokeSuspend(Unit.INSTANCE);
            default:
                ThermostatHolidayOrPriceCapLambda thermostatHolidayOrPriceCapLambda2 = new ThermostatHolidayOrPriceCapLambda(3, completion, 1);
                thermostatHolidayOrPriceCapLambda2.container = dataContainer;
                thermostatHolidayOrPriceCapLambda2.enabled = booleanValue;
                return thermostatHolidayOrPriceCapLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CommonDataContainer commonDataContainer = this.container;
                // Example: with a configuration present, enabled false returns its setpoint value
                // and enabled true returns its holiday temperature. Either way, a container with
                // no actual or stale data gives null.
                if (!this.enabled) {
                    TeldaDorConfiguration teldaDorConfiguration = (TeldaDorConfiguration) commonDataContainer.getActualOrStaleData();
                    if (teldaDorConfiguration != null) {
                        return teldaDorConfiguration.getSetpointValue();
                    }
                    return null;
                }
                TeldaDorConfiguration teldaDorConfiguration2 = (TeldaDorConfiguration) commonDataContainer.getActualOrStaleData();
                if (teldaDorConfiguration2 != null) {
                    return teldaDorConfiguration2.getHolidayTemperature();
                }
                return null;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CommonDataContainer commonDataContainer2 = this.container;
                // The container's data is cast to TalnoRia and may be null; CombinedData receives
                // it as is, with no loading or error check here.
                return new CombinedData(this.enabled, (TalnoRia) commonDataContainer2.getActualOrStaleData());
        }
    }
}
