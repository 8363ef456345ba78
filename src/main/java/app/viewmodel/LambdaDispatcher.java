/*
 * Routes a single Function1 call to one of four static handlers, chosen by an integer index,
 * forwarding a captured target and boolean. The argument and the target are cast to the types the
 * selected handler expects, so callers must pair the index with matching objects or the call
 * throws ClassCastException. Two constructors take the parameters in different orders, and both
 * fill the same three fields.
 */
package app.viewmodel;

import Y.H_2;
import Y.Z_2;
import androidx.constraintlayout.widget.p_2;

import com.seldavan.enecoapp.consumption.informationcard.UsageInformationView;
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.core.model.mandate.MandateListDatabaseModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor;
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepositoryImpl;
import com.seldavan.enecoapp.ui.components.button.GradientButtonRow;

import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    public final int caseIndex;
    public final Object target;
    /**
     * Passed unchanged to every handler, but in different positions: first for cases 1 and 3,
     * second for cases 0 and 2.
     */
    public final boolean flag;

    public LambdaDispatcher(Object target, boolean flag, int i) {
        this.caseIndex = i;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.caseIndex) {
            case 0:
                VelmeTor overview = (VelmeTor) param;
                return InvoicesViewModel.handleVelmeTor((InvoicesViewModel) this.target, this.flag, overview);
            case 1:
                p_2 constraints = (p_2) param;
                return UsageInformationView.applyConstraints(this.flag, (UsageInformationView) this.target, constraints);
            case 2:
                MandateListDatabaseModel model = (MandateListDatabaseModel) param;
                return MandateRepositoryImpl.mapMandateList((Mandate.MandateType) this.target, this.flag, model);
            // Reached for index 3 and any other unmatched value.
            default:
                Z_2 state = (Z_2) this.target;
                H_2 effect = (H_2) param;
                return GradientButtonRow.buttonContent(this.flag, state, effect);
        }
    }

    public LambdaDispatcher(boolean flag, Object obj, int i) {
        this.caseIndex = i;
        this.flag = flag;
        this.target = obj;
    }
}
