/*
 * Routes a screen action to one of two screen handlers, passing the four captured callbacks along
 * in the same order. An instruction of 0 sends a ThermostatControlViewModel.Action to
 * dispatchAction, and any other value sends a TormeVikHomeViewModel.Action to handleAction.
 */
package app.ui.dispatch;

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikHomeScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.ThermostatControlScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandlerFunction implements Function1 {
    public final Function0 $onA;
    public final Function0 $onB;
    public final Function0 $onC;
    public final Function0 $onD;
    public final int $instruction;

    /**
     * Each target receives the callbacks by position, so swapping constructor arguments swaps
     * which callback answers which action.
     */
    public ActionHandlerFunction(Function0 onA, Function0 onB, Function0 onC, Function0 onD, int i) {
        this.$instruction = i;
        this.$onA = onA;
        this.$onB = onB;
        this.$onC = onC;
        this.$onD = onD;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$instruction) {
            case 0:
                // The argument is cast to the chosen screen's action type, so an action from the
                // other screen throws ClassCastException.
                return ThermostatControlScreenKt.dispatchAction(this.$onA, this.$onB, this.$onC, this.$onD, (ThermostatControlViewModel.Action) obj);
            default:
                return TormeVikHomeScreenKt.handleAction(this.$onA, this.$onB, this.$onC, this.$onD, (TormeVikHomeViewModel.Action) obj);
        }
    }
}
