/*
 * Composable content that DatePickerScreen uses as its dismiss button. It passes the stored
 * dismiss callback and the second label lambda from ComposableSingletons$DatePickerComponentKt to
 * a_2.g.
 */
package com.seldavan.enecoapp.ui.components.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerDialogContent implements Function2 {
    public final Function0 $onDismiss;

    public DatePickerDialogContent(Function0 function0) {
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        invoke((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and skipping is allowed, it returns
        // early after skipToGroupEnd.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Function0 function0 = this.$onDismiss;
        // The label lambda comes from the singleton INSTANCE instead of being remembered for each
        // composition.
        Function2 lambda$2$ui_flavor_seldavanStage_prodRelease = ComposableSingletons$DatePickerComponentKt.INSTANCE.getLambda_2$ui_flavor_seldavanStage_prodRelease();
        Composer composer2 = composer;
        android.support.v4.media.session.a_2.g(function0, null, lambda$2$ui_flavor_seldavanStage_prodRelease, composer2, 510);
    }
}
