/*
 * Adapts two Function2 callbacks into a single-argument action handler. When kind is 0, invoke
 * forwards the action and both callbacks to the edit-day screen. Otherwise it forwards them to the
 * widget grid.
 */
package app.ui.callbacks3;

import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel;
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetGridKt;
import com.seldavan.enecoapp.ui.screens.teldador.schedule.edit.TeldaDorEditDayScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction1 implements Function1
{
    public SwitchFunction1(Function2 kt, Function2 fun, int kinder)
    {
        this.kind = kinder;
        this.p1 = kt;
        this.p2 = fun ;
    }

    @Override
    public final Object invoke(Object o)
    {
        switch (this.kind)
        {
            case 0:
                // The argument must be an EditDayScheduleViewModel.Action for kind 0.
                return TeldaDorEditDayScreenKt.onActionSelected((Function2) this.p1, (Function2) this.p2, (EditDayScheduleViewModel.Action) o);
            // Any kind other than 0 routes here, so the argument must then be a
            // WidgetsViewModel.Action; an edit-day action would fail the cast.
            default:
                return WidgetGridKt.invokeWidgetGridAction((Function2) this.p1, (Function2) this.p2, (WidgetsViewModel.Action)o);
        }
    }

    public final int kind;
    public final Function2 p1;
    public final Function2 p2;
}
