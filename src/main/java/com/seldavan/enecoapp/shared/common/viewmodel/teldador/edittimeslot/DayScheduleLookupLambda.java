/*
 * Finds the schedule for one weekday in the cached configuration and pairs it with the view
 * model's time slot for that schedule. invoke passes only the container on to a fresh instance,
 * which carries the same view model and day id, and runs invokeSuspend at once without suspending.
 * The result bundles the configuration, the matching schedule (or null) and whatever getTimeSlot
 * returns for it; it is null when no configuration is cached.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DayScheduleLookupLambda extends SuspendLambda implements Function3 {

    public CommonDataContainer container;

    public final AbstractTeldaDorEditTimeSlotViewModel viewModel;

    /**
     * The weekday being looked up. It is fixed at construction and copied to each per-call
     * instance in invoke.
     */
    public final int dayOfWeekId;

    public DayScheduleLookupLambda(AbstractTeldaDorEditTimeSlotViewModel abstractTeldaDorEditTimeSlotViewModel, int i, Continuation continuation2) {
        super(3, continuation2);
        this.viewModel = abstractTeldaDorEditTimeSlotViewModel;
        this.dayOfWeekId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CommonDataContainer commonDataContainer = (CommonDataContainer) obj;
        AbstractTeldaDorEditTimeSlotViewModel.State state = (AbstractTeldaDorEditTimeSlotViewModel.State) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // A fresh instance per call keeps this factory's container field untouched across
        // emissions.
        DayScheduleLookupLambda dayScheduleLookupLambda = new DayScheduleLookupLambda(this.viewModel, this.dayOfWeekId, continuation2);
        dayScheduleLookupLambda.container = commonDataContainer;
        return dayScheduleLookupLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TeldaDorConfiguration teldaDorConfiguration = (TeldaDorConfiguration) this.container.getActualOrStaleData();
        // With no cached configuration there is nothing to search, so no output is produced and
        // getTimeSlot is not called.
        if (teldaDorConfiguration == null) {
            return null;
        }
        // first schedule of the requested day, if any
        Object next;
        Iterator<?> iterator = teldaDorConfiguration.getSchedule().iterator();
        while (true) {
            if (iterator.hasNext()) {
                next = iterator.next();
                Integer dayOfWeekId = ((TeldaDorSchedule) next).getDayOfWeekId();
                // Schedules with a null day id are skipped. The loop stops at the first match, so
                // any later schedule for the same day is ignored.
                if (dayOfWeekId != null && dayOfWeekId.intValue() == this.dayOfWeekId) {
                    break;
                }
            } else {
                // When no schedule matches, null is what gets passed to getTimeSlot and placed in
                // the output.
                next = null;
                break;
            }
        }
        TeldaDorSchedule teldaDorSchedule = (TeldaDorSchedule) next;
        return new AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties(teldaDorConfiguration, teldaDorSchedule, this.viewModel.getTimeSlot(teldaDorSchedule));
    }
}
