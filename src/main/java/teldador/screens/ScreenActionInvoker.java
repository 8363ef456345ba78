/*
 * Routes a view-model action to one of three screen handlers, chosen by the variant given at
 * construction. 0 goes to the holiday-mode screen, 1 to the copy-day schedule screen, and any
 * other value to the time-slot editing screen. Each handler receives the same captured callback,
 * scaffold state manager and context along with the action, and its result is returned unchanged.
 */
package teldador.screens;

import android.content.Context;

import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.screens.teldador.holiday.TeldadorHolidayModeScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.schedule.copy.TeldaDorCopyDayScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.timeslot.TeldaDorTimeSlotScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionInvoker implements Function1 {
    /**
     * The variant must match the action type passed to invoke, because each branch casts to its
     * own screen's action class.
     */
    public final int variant;
    public final Function0 callback;
    public final ScaffoldStateManager scaffoldStateManager;
    public final Context context;

    public ScreenActionInvoker(Function0 function0, ScaffoldStateManager scaffoldStateManager, Context context, int i) {
        this.variant = i;
        this.callback = function0;
        this.scaffoldStateManager = scaffoldStateManager;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Example: an instance built with variant 0 and handed a copy-day action throws
                // ClassCastException here.
                TeldaDorHolidayModeViewModel.Action holidayModeAction = (TeldaDorHolidayModeViewModel.Action) obj;
                return TeldadorHolidayModeScreenKt.onHolidayModeAction(this.callback, this.scaffoldStateManager, this.context, holidayModeAction);
            }
            case 1: {
                CopyDayScheduleViewModel.Action copyDayAction = (CopyDayScheduleViewModel.Action) obj;
                return TeldaDorCopyDayScreenKt.onCopyDayAction(this.callback, this.scaffoldStateManager, this.context, copyDayAction);
            }
            default: {
                // Every variant other than 0 and 1 expects a time-slot action, so an unexpected
                // variant also fails at this cast.
                TeldaDorEditTimeSlotViewModel.Action editTimeSlotAction = (TeldaDorEditTimeSlotViewModel.Action) obj;
                return TeldaDorTimeSlotScreenKt.onTimeSlotAction(this.callback, this.scaffoldStateManager, this.context, editTimeSlotAction);
            }
        }
    }
}
