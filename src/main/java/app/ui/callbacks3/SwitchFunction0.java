/*
 * Packs three zero-argument callbacks into one class. The kind number chosen at construction
 * selects what invoke builds from the stored object and flag: an edit-day parameter holder, a
 * fragment helper result, or a mandate details parameter holder.
 */
package app.ui.callbacks3;

import androidx.fragment.app.I_2;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.ui.screens.mandate.details.MandateDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.schedule.edit.TeldaDorEditDayScreenKt;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.FragmentExtKt;

public final class SwitchFunction0 implements Function0
{
    public SwitchFunction0(Object param, boolean paramBool, int type)
    {
        this.kind = type;
        this.p = param;
        this.flag = paramBool;
    }

    @Override
    public final Object invoke()
    {
        switch(this.kind)
        {
            case 0:
                // Kind 0 requires p to be an Integer; the two-argument constructor always sets
                // kind 0 for this case.
                return TeldaDorEditDayScreenKt.createParametersHolder(this.flag, (Integer)this.p);
            case 1:
                // Kind 1 requires p to be an I_2 and passes the flag alongside it.
                return FragmentExtKt.a((I_2)this.p, this.flag);
            // Every kind other than 0 and 1 lands here, so p must be a Mandate.MandateType or the
            // cast fails.
            default:
                return MandateDetailsScreenKt.createParametersHolder((Mandate.MandateType)this.p, this.flag);
        }
    }

    public SwitchFunction0(boolean paramBool, Integer param)
    {
        this.kind = 0;
        this.flag = paramBool;
        this.p = param;
    }

    public final int kind;
    public final Object p;
    public final boolean flag;

}
