/*
 * Three-argument composable content that draws a CardLayout with the stored modifier and the usage
 * carousel's shared lambda, and skips that work when the changed mask and composer allow it.
 */
package com.seldavan.enecoapp.ui.screens.usage.components;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.ui.components.layout.CardLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class CardLayoutContent implements Function3 {
    public final Modifier modifier;

    public CardLayoutContent(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object index, Object composerObject, Object changedObject) {
        ((Number) index).intValue();
        Composer composer = (Composer) composerObject;
        // Mask 17 keeps bit 16 and the force bit 1; for example, changed 16 gives 16 and may skip,
        // while 17 gives 17 and always draws.
        if ((((Number) changedObject).intValue() & 17) == 16) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CardLayoutKt.CardLayout(this.modifier, null, null, ComposableSingletons$UsageCarouselKt.INSTANCE.getLambda_1$ui_flavor_seldavanStage_prodRelease(), composer, 3078, 6);
        return Unit.INSTANCE;
    }
}
