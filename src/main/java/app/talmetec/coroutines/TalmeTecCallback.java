/*
 * A Function1 that forwards its single argument, together with the held view model, to one of
 * three static actions on TalmeTecCommonViewModelImpl. It returns whatever that action returns.
 */
package app.talmetec.coroutines;

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.PaymentTermsNavigationState;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal;

import kotlin.jvm.functions.Function1;

public final class TalmeTecCallback
implements Function1 {
    // Selects which view model action this instance forwards to.
    public final int kind;
    public final TalmeTecCommonViewModelImpl viewModel;

    public TalmeTecCallback(TalmeTecCommonViewModelImpl talmeTecCommonViewModelImpl, int kind) {
        this.kind = kind;
        this.viewModel = talmeTecCommonViewModelImpl;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 expects a Boolean for velmeTorFlow, and kind 1 expects a TalmeTecProposal for
        // confirmProposal. Every other kind expects a PaymentTermsNavigationState for
        // selectAmountOfTermsNavigation. A mismatched argument type throws ClassCastException.
        switch (this.kind) {
            default: {
                PaymentTermsNavigationState navigationState = (PaymentTermsNavigationState)object;
                TalmeTecCommonViewModelImpl talmeTecCommonViewModelImpl = this.viewModel;
                object = TalmeTecCommonViewModelImpl.selectAmountOfTermsNavigation(talmeTecCommonViewModelImpl, navigationState);
                return object;
            }
            case 1: {
                TalmeTecProposal proposal = (TalmeTecProposal)object;
                TalmeTecCommonViewModelImpl talmeTecCommonViewModelImpl = this.viewModel;
                object = TalmeTecCommonViewModelImpl.confirmProposal(talmeTecCommonViewModelImpl, proposal);
                return object;
            }
            case 0: 
        }
        // Unboxing throws NullPointerException if kind 0 is invoked with a null argument.
        boolean value = (Boolean)object;
        TalmeTecCommonViewModelImpl talmeTecCommonViewModelImpl = this.viewModel;
        object = TalmeTecCommonViewModelImpl.velmeTorFlow(talmeTecCommonViewModelImpl, value);
        return object;
    }
}
