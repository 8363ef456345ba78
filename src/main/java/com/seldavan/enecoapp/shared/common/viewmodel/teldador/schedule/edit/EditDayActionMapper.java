/*
 * Function1 that works in one of two ways picked by $r8$classId: 0 calls
 * fetchTeldaDorConfiguration with the Boolean argument, and any other value maps a timeline action
 * to an edit-screen event. Both ways share this$0, whose scheduleId is copied into the Add,
 * ShowDeleteDialog and Edit events.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit;

import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition;

import kotlin.jvm.functions.Function1;

public final class EditDayActionMapper implements Function1 {
    public final int $r8$classId;
    public final EditDayScheduleViewModelImpl this$0;

    public EditDayActionMapper(EditDayScheduleViewModelImpl editDayScheduleViewModelImpl, int i) {
        this.$r8$classId = i;
        this.this$0 = editDayScheduleViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        EditDayScheduleViewModel.Event edit;
        switch (this.$r8$classId) {
            case 0:
                // Casting obj to Boolean throws ClassCastException for any other type, and
                // unboxing a null throws NullPointerException.
                return EditDayScheduleViewModelImpl.fetchTeldaDorConfiguration(this.this$0, ((Boolean) obj).booleanValue());
            default:
                TimelineListDefinition.Action action = (TimelineListDefinition.Action) obj;
                // Select carries only the index; the other three kinds also carry scheduleId plus
                // item ids taken from the action.
                if (action instanceof TimelineListDefinition.Action.Select) {
                    edit = new EditDayScheduleViewModel.Event.SelectTimelineItem(((TimelineListDefinition.Action.Select) action).getIndex());
                } else if (action instanceof TimelineListDefinition.Action.Add) {
                    TimelineListDefinition.Action.Add add = (TimelineListDefinition.Action.Add) action;
                    edit = new EditDayScheduleViewModel.Event.Add(this.this$0.scheduleId, add.getPreviousItemId(), add.getNextItemId());
                } else if (action instanceof TimelineListDefinition.Action.Delete) {
                    edit = new EditDayScheduleViewModel.Event.ShowDeleteDialog(this.this$0.scheduleId, ((TimelineListDefinition.Action.Delete) action).getId());
                } else {
                    if (!(action instanceof TimelineListDefinition.Action.Edit)) {
                        // Any other Action subtype, or a null action, ends here with
                        // ExhaustiveException, since instanceof is false for null.
                        throw new errors.ExhaustiveException(false);
                    }
                    edit = new EditDayScheduleViewModel.Event.Edit(this.this$0.scheduleId, ((TimelineListDefinition.Action.Edit) action).getId());
                }
                return edit;
        }
    }
}
