/*
 * Holds every argument needed to re-run one of two screen render functions. When invoked, it
 * replays them together with the two values the caller supplies. Each constructor fixes kind: 0
 * for the edit-day schedule screen and 1 for the mandate details screen. The fields are typed
 * loosely (Object, AbstractViewModel, e_2) so both screens can share them. invoke casts them back
 * to the types the chosen screen expects.
 */
package app.ui.callbacks3;

import Y.m_2;

import Ze.e_2;

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModel;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.screens.mandate.details.MandateDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.schedule.edit.TeldaDorEditDayScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2
{
    public SwitchFunction2(Integer payload, boolean episch, EditDayScheduleViewModel viewmodel, ScaffoldStateManager state, Function2 fun1,
                     Function2 func2, Function0 fun0, int from, int to)
    {
        // Kind 0 stores Function2 callbacks and an EditDayScheduleViewModel, which invoke later
        // casts back to those types.
        this.kind = 0;
        this.p = payload;
        this.flag = episch;
        this.viewModel = viewmodel;
        this.scaffoldState = state;
        this.progressCallback = fun1;
        this.backPress = func2;
        this.onDismiss = fun0;
        this.from = from;
        this.to = to;
    }

    public SwitchFunction2(Mandate.MandateType types, boolean param, ScaffoldStateManager state, MandateDetailCommonViewModel model,
                     Function1 fun1, Function1 func2, Function0 fun0, int from, int to)
    {
        // Kind 1 stores Function1 callbacks and a MandateDetailCommonViewModel, which invoke casts
        // back for the mandate screen.
        this.kind = 1;
        this.p = types;
        this.flag = param;
        this.scaffoldState = state;
        this.viewModel = model;
        this.progressCallback = fun1;
        this.backPress = func2;
        this.onDismiss = fun0;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // p1 is passed through as m_2, and p2 must be a non-null Integer because it is unboxed
        // before the call.
        switch (this.kind)
        {
            case 0:
                return TeldaDorEditDayScreenKt.renderScreen((Integer)this.p, this.flag, (EditDayScheduleViewModel) this.viewModel, this.scaffoldState, (Function2) this.progressCallback, (Function2) this.backPress, this.onDismiss, this.from, this.to, (m_2)p1, ((Integer)p2).intValue());
            // Any kind other than 0 reaches the mandate details screen, which in practice means
            // kind 1 from the second constructor.
            default:
                return MandateDetailsScreenKt.mandateDetailsScreenRestart((Mandate.MandateType)this.p, this.flag, this.scaffoldState, (MandateDetailCommonViewModel) this.viewModel, (Function1) this.progressCallback, (Function1) this.backPress, this.onDismiss, this.from, this.to, (m_2)p1, ((Integer)p2).intValue());
        }
    }

    public final int kind;
    public final Object p;
    public final boolean flag;
    public final ScaffoldStateManager scaffoldState;
    public final AbstractViewModel viewModel;
    public final e_2 progressCallback;
    public final e_2 backPress;
    public final Function0 onDismiss;
    /**
     * from and to are passed unchanged as the two int arguments placed just before the caller's
     * values.
     */
    public final int from;
    public final int to;

}
