/*
 * Builds the output state for adding a new time slot to one weekday, using the cached
 * configuration and the current output properties. invoke copies its first two arguments onto a
 * fresh instance and runs invokeSuspend directly; that never returns the suspended marker, so the
 * result is available at once. The new slot's start time comes from the selected slot. The slot
 * before the new one comes from the add model's "slot after new" id or the day's last slot. The
 * slots after it come from the selected slot. The result is null when there is no schedule or no
 * configuration.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot;

import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorScheduleHelper;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tuples.RealmFieldInfo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AddTimeSlotOutputLambda extends SuspendLambda implements Function3 {

    /**
     * Filled only on the per-call copy made in invoke, never on the instance that acts as the
     * factory.
     */
    public CommonDataContainer container;

    public AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties properties;

    public final TeldaDorAddTimeSlotViewModelImpl viewModel;

    public AddTimeSlotOutputLambda(TeldaDorAddTimeSlotViewModelImpl teldaDorAddTimeSlotViewModelImpl, Continuation continuation2) {
        super(3, continuation2);
        this.viewModel = teldaDorAddTimeSlotViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CommonDataContainer commonDataContainer = (CommonDataContainer) obj;
        AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties outputStateProperties = (AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // A new instance per emission keeps each call's inputs in separate fields, so the factory
        // instance is never changed.
        AddTimeSlotOutputLambda addTimeSlotOutputLambda = new AddTimeSlotOutputLambda(this.viewModel, continuation2);
        addTimeSlotOutputLambda.container = commonDataContainer;
        addTimeSlotOutputLambda.properties = outputStateProperties;
        return addTimeSlotOutputLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Time time;
        TeldaDorSchedule.Item timeSlot;
        TeldaDorSchedule.Item item;
        RealmFieldInfo lastTimeSlot;
        RealmFieldInfo currentTimeSlot;
        Time startTime;
        Integer id;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.container;
        AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties outputStateProperties = this.properties;
        // the new slot starts half an hour before the selected one, or at 23:30 without one
        if (outputStateProperties == null || (timeSlot = outputStateProperties.getTimeSlot()) == null || (startTime = timeSlot.getStartTime()) == null || (time = startTime.minus(new Time(0, 30))) == null) {
            time = new Time(23, 30);
        }
        item = new TeldaDorSchedule.Item(time);
        TeldaDorConfiguration teldaDorConfiguration = (TeldaDorConfiguration) commonDataContainer.getActualOrStaleData();
        // Both the day's schedule and the configuration are needed for the neighbour lookups;
        // without either, the method falls through to return null.
        if ((outputStateProperties != null ? outputStateProperties.getSchedule() : null) != null && teldaDorConfiguration != null) {
            TeldaDorScheduleHelper teldaDorScheduleHelper = TeldaDorScheduleHelper.INSTANCE;
            TeldaDorAddTimeSlotViewModelImpl teldaDorAddTimeSlotViewModelImpl = this.viewModel;
            // This id is the slot the new one will sit before. For example, inserting ahead of
            // slot 3 takes the slot before 3 as the previous neighbour.
            Number timeSlotIdAfterNew = teldaDorAddTimeSlotViewModelImpl.addTimeSlotModel.getTimeSlotIdAfterNew();
            if (timeSlotIdAfterNew != null) {
                int intValue = timeSlotIdAfterNew.intValue();
                lastTimeSlot = teldaDorScheduleHelper.getPreviousTimeSlot(teldaDorConfiguration, teldaDorAddTimeSlotViewModelImpl.addTimeSlotModel.getDayOfWeekId(), intValue);
                // If there is no slot before that id, or no id was given, the day's last slot is
                // used as the previous neighbour instead.
                if (lastTimeSlot == null) {
                    lastTimeSlot = teldaDorScheduleHelper.getLastTimeSlot(teldaDorConfiguration, teldaDorAddTimeSlotViewModelImpl.addTimeSlotModel.getDayOfWeekId());
                }
            } else {
                lastTimeSlot = teldaDorScheduleHelper.getLastTimeSlot(teldaDorConfiguration, teldaDorAddTimeSlotViewModelImpl.addTimeSlotModel.getDayOfWeekId());
            }
            // The helper returns pairs of (schedule, item); only the item is kept as the previous
            // neighbour.
            TeldaDorSchedule.Item item2 = (TeldaDorSchedule.Item) lastTimeSlot.second;
            TeldaDorScheduleHelper teldaDorScheduleHelper2 = TeldaDorScheduleHelper.INSTANCE;
            // outputStateProperties is known to be non-null here, because the check above already
            // read its schedule.
            TeldaDorSchedule.Item timeSlot2 = outputStateProperties.getTimeSlot();
            if (timeSlot2 != null) {
                TeldaDorSchedule schedule = outputStateProperties.getSchedule();
                currentTimeSlot = new RealmFieldInfo(schedule, timeSlot2);
            } else {
                // An empty pair stands for "no selected slot", so the later lookups produce null
                // instead of failing.
                currentTimeSlot = new RealmFieldInfo(null, null);
            }
            TeldaDorSchedule teldaDorSchedule = (TeldaDorSchedule) currentTimeSlot.first;
            TeldaDorSchedule.Item item3 = (TeldaDorSchedule.Item) currentTimeSlot.second;
            Integer dayOfWeekId = teldaDorSchedule != null ? teldaDorSchedule.getDayOfWeekId() : null;
            if (item3 != null) {
                id = item3.getId();
            } else {
                id = null;
            }
            // The selected slot becomes the one after the new slot, and its own successor is
            // looked up by schedule day and slot id. If either of those is missing, the successor
            // is null.
            TeldaDorSchedule.Item item4 = (TeldaDorSchedule.Item) (dayOfWeekId != null && id != null
                    ? teldaDorScheduleHelper2.getNextTimeSlot(teldaDorConfiguration, dayOfWeekId.intValue(), id.intValue())
                    : new RealmFieldInfo(null, null)).second;
            // The arguments are: previous neighbour, new slot, selected slot, the slot after it,
            // start time, and a flag. The edit counterpart sets that flag from whether the slot
            // opens the day; here it is always false.
            return new AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties(item2, item, item3, item4, time, false);
        }
        return null;
    }
}
