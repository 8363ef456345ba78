/*
 * Composable body with no captured state, shared as INSTANCE; each call receives a composer and a
 * change-flags integer, then either skips its group or renders the advance payment nav host
 * screen.
 */
package app.advancepayment2;

import runtime.Composer;
import runtime.ComposerImpl;

import com.seldavan.enecoapp.ui.screens.advancepayment.edit.AdvancePaymentNavHostScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvancePaymentScreenLambda implements Function2 {
    public static final AdvancePaymentScreenLambda INSTANCE = new AdvancePaymentScreenLambda();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ComposerImpl composerImpl;
        // The skip is tried only when the low two bits of the flags equal 2 and the composer
        // reports it may skip.
        if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AdvancePaymentNavHostScreenKt.AdvancePaymentNavHostScreen(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
