/*
 * Holds a boolean and a selector, and when invoked with no arguments passes the boolean to one of
 * four parameter-building functions, returning its result. Selectors 0, 1 and 2 are explicit, and
 * every other value uses PaymentAdviceScreenKt.createParametersHolder.
 */
package app.dispatch42;

import com.seldavan.enecoapp.ui.screens.paymentadvice.InstallmentAmountBuildupScreenKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.edit.TeldaDorEditTemperaturePresetsScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenBooleanInvoker implements Function0 {
    public final int kind;
    public final boolean flag;

    /**
     * The flag comes first and the selector second; both are fixed for the instance's lifetime.
     */
    public ScreenBooleanInvoker(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TeldaDorEditTemperaturePresetsScreenKt.createParameters(this.flag);
            case 1:
                return InstallmentAmountBuildupScreenKt.buildParameters(this.flag);
            case 2:
                return PaymentAdviceDetailsScreenKt.createScreenParameters(this.flag);
            default:
                return PaymentAdviceScreenKt.createParametersHolder(this.flag);
        }
    }
}
