/*
 * Builds the output state for editing an existing time slot: the slot before it, the slot itself,
 * the slot after it and the one after that, together with its start time and whether it opens the
 * day. Neighbours come from the schedule helper, using the day id and slot id held in the edit
 * model. The slot after next is found by asking for the next slot of the next slot. invoke copies
 * its inputs onto a fresh instance and runs invokeSuspend directly without suspending. The result
 * is null when the schedule, the selected slot's start time or the configuration is missing.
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

public final class EditTimeSlotOutputLambda extends SuspendLambda implements Function3 {

    public CommonDataContainer container;

    public AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties properties;

    public final TeldaDorEditTimeSlotViewModelImpl viewModel;

    public EditTimeSlotOutputLambda(TeldaDorEditTimeSlotViewModelImpl teldaDorEditTimeSlotViewModelImpl, Continuation continuation2) {
        super(3, continuation2);
        this.viewModel = teldaDorEditTimeSlotViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CommonDataContainer commonDataContainer = (CommonDataContainer) obj;
        AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties outputStateProperties = (AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties) obj2;
        Continuation continuation2 = (Continuation) obj3;
        EditTimeSlotOutputLambda editTimeSlotOutputLambda = new EditTimeSlotOutputLambda(this.viewModel, continuation2);
        editTimeSlotOutputLambda.container = commonDataContainer;
        editTimeSlotOutputLambda.properties = outputStateProperties;
        return editTimeSlotOutputLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer id;
        RealmFieldInfo nextTimeSlot;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.container;
        AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties outputStateProperties = this.properties;
        TeldaDorSchedule.Item timeSlot = outputStateProperties != null ? outputStateProperties.getTimeSlot() : null;
        TeldaDorConfiguration teldaDorConfiguration = (TeldaDorConfiguration) commonDataContainer.getActualOrStaleData();
        Time startTime = timeSlot != null ? timeSlot.getStartTime() : null;
        // All three values are required. If any one is absent, no output is built and none of the
        // helper lookups run.
        if ((outputStateProperties != null ? outputStateProperties.getSchedule() : null) == null || startTime == null || teldaDorConfiguration == null) {
            return null;
        }
        TeldaDorScheduleHelper teldaDorScheduleHelper = TeldaDorScheduleHelper.INSTANCE;
        TeldaDorSchedule schedule = outputStateProperties.getSchedule();
        TeldaDorEditTimeSlotViewModelImpl teldaDorEditTimeSlotViewModelImpl = this.viewModel;
        // The first and last checks are made against the schedule in the properties, while the
        // neighbour lookups below search the whole configuration.
        boolean isFirstTimeSlotOfTheDay = teldaDorScheduleHelper.isFirstTimeSlotOfTheDay(schedule, new Integer(teldaDorEditTimeSlotViewModelImpl.editTimeSlotModel.getTimeSlotId()));
        boolean isLastTimeSlotOfTheDay = teldaDorScheduleHelper.isLastTimeSlotOfTheDay(outputStateProperties.getSchedule(), new Integer(teldaDorEditTimeSlotViewModelImpl.editTimeSlotModel.getTimeSlotId()));
        RealmFieldInfo previousTimeSlot = teldaDorScheduleHelper.getPreviousTimeSlot(teldaDorConfiguration, teldaDorEditTimeSlotViewModelImpl.editTimeSlotModel.getDayOfWeekId(), teldaDorEditTimeSlotViewModelImpl.editTimeSlotModel.getTimeSlotId());
        // no neighbour on that side when the slot opens or closes the day
        if (isFirstTimeSlotOfTheDay) {
            previousTimeSlot = null;
        }
        // A null lookup result and a cleared first-slot result both become an empty pair, so
        // reading .second gives null instead of throwing.
        if (previousTimeSlot == null) {
            previousTimeSlot = new RealmFieldInfo(null, null);
        }
        // For example, when the edited slot is the day's first, item is null and the flag passed
        // to the output is true.
        TeldaDorSchedule.Item item = (TeldaDorSchedule.Item) previousTimeSlot.second;
        // The next neighbour is found the same way, and it is cleared when the edited slot closes
        // the day.
        RealmFieldInfo nextTimeSlot2 = teldaDorScheduleHelper.getNextTimeSlot(teldaDorConfiguration, teldaDorEditTimeSlotViewModelImpl.editTimeSlotModel.getDayOfWeekId(), teldaDorEditTimeSlotViewModelImpl.editTimeSlotModel.getTimeSlotId());
        if (isLastTimeSlotOfTheDay) {
            nextTimeSlot2 = null;
        }
        if (nextTimeSlot2 == null) {
            nextTimeSlot2 = new RealmFieldInfo(null, null);
        }
        // The next slot's own schedule supplies the day id for the second step of the chain, not
        // the edit model's day.
        TeldaDorSchedule teldaDorSchedule = (TeldaDorSchedule) nextTimeSlot2.first;
        TeldaDorSchedule.Item item2 = (TeldaDorSchedule.Item) nextTimeSlot2.second;
        Integer dayOfWeekId = teldaDorSchedule != null ? teldaDorSchedule.getDayOfWeekId() : null;
        if (item2 != null) {
            id = item2.getId();
        } else {
            id = null;
        }
        // The slot after next is looked up only when the next slot has both a schedule day and an
        // id; otherwise it is null.
        if (dayOfWeekId != null && id != null) {
            nextTimeSlot = teldaDorScheduleHelper.getNextTimeSlot(teldaDorConfiguration, dayOfWeekId.intValue(), id.intValue());
        } else {
            nextTimeSlot = new RealmFieldInfo(null, null);
        }
        TeldaDorSchedule.Item item3 = (TeldaDorSchedule.Item) nextTimeSlot.second;
        // The start time is the edited slot's own time, unlike the add flow, which moves it back
        // half an hour.
        return new AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties(item, properties.getTimeSlot(), item2, item3, startTime, isFirstTimeSlotOfTheDay);
    }
}
