/*
 * Composable body of the payment advice screen when there is no advice. It lays out each section
 * of the NoAdvice output in a fixed order, passing each Loadable to LoadableContent together with
 * a lambda that draws it. A term amount block is added below a divider only when that entry
 * exists. Text sections get lambdas built here around the shared style, while button, transition
 * and link sections use prebuilt lambdas from ComposableSingletons$PaymentAdviceScreenKt.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice;

import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel;
import com.seldavan.enecoapp.ui.components.divider.DividerComponentKt;
import com.seldavan.enecoapp.ui.components.loader.LoadableContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoAdviceContent implements Function2 {
    /**
     * Source of every section drawn below; its getters are called again on each pass.
     */
    public final PaymentAdviceViewModel.Output.NoAdvice noAdvice;
    /**
     * One style object is shared by all the text lambdas built below.
     */
    public final PaymentAdviceViewModel.Style style;

    public NoAdviceContent(PaymentAdviceViewModel.Output.NoAdvice noAdvice, PaymentAdviceViewModel.Style style) {
        this.noAdvice = noAdvice;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            // Taken only when (changed & 3) is 2 and skipping is allowed; for example, changed 0
            // gives 0, so the sections are drawn.
            composerImpl.skipToGroupEnd();
        } else {
            // The order of these calls sets the on-screen order: title, text, meter readings
            // button, transition block, installment button, cynevia, disclaimer.
            LoadableContentKt.LoadableContent(noAdvice.getTitle(), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(352512808, true, new NoAdviceTitleContent(this.style), composer, 54), composer, 384, 2);
            LoadableContentKt.LoadableContent(noAdvice.getText(), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(197838559, true, new NoAdviceTextContent(this.style), composer, 54), composer, 384, 2);
            Loadable meterReadingsButtonProperties = noAdvice.getMeterReadingsButtonProperties();
            // The same singleton supplies lambdas 7 to 10 for the sections that need no style.
            ComposableSingletons$PaymentAdviceScreenKt singletons = ComposableSingletons$PaymentAdviceScreenKt.INSTANCE;
            LoadableContentKt.LoadableContent(meterReadingsButtonProperties, null,
                    singletons.getLambda_7$ui_flavor_seldavanStage_prodRelease(), composer, 384, 2);
            LoadableContentKt.LoadableContent(noAdvice.getTransitionBlockProperties(), null,
                    singletons.getLambda_8$ui_flavor_seldavanStage_prodRelease(), composer, 384, 2);
            LoadableContentKt.LoadableContent(noAdvice.getInstallmentAmountButtonProperties(), null,
                    singletons.getLambda_9$ui_flavor_seldavanStage_prodRelease(), composer, 384, 2);
            LoadableContentKt.LoadableContent(noAdvice.getCyneviaText(), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1750333667, true, new NoAdviceCyneviaContent(this.style), composer, 54), composer,
                    384, 2);
            LoadableContentKt.LoadableContent(noAdvice.getDisclaimerText(), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-9026204, true, new DisclaimerTextContent2(this.style), composer, 54), composer,
                    384, 2);
            // Read once into a local so that the null check and the three uses below all see the
            // same entry.
            PaymentAdviceViewModel.Output.TermAmountEntry termAmountEntry = noAdvice.getTermAmountEntry();
            // With no entry, the divider and all three term amount sections are left out, so the
            // screen ends at the disclaimer.
            if (termAmountEntry != null) {
                PaymentAdviceViewModel.Style style = this.style;
                // Separates the term amount block from the sections above.
                DividerComponentKt.DividerComponent(null, null, composer, 0, 3);
                LoadableContentKt.LoadableContent(termAmountEntry.getTitle(), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1661687409, true, new TermAmountTitleContent(style), composer, 54), composer, 384, 2);
                LoadableContentKt.LoadableContent(termAmountEntry.getDescription(), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1991410712, true, new TermAmountDescriptionContent(style), composer, 54), composer, 384, 2);
                // The build-up entry link uses lambda 10 from the singleton, unlike the title and
                // description, which get style-based lambdas.
                LoadableContentKt.LoadableContent(termAmountEntry.getBuildUpEntryLink(), null,
                        singletons.getLambda_10$ui_flavor_seldavanStage_prodRelease(), composer, 384, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
