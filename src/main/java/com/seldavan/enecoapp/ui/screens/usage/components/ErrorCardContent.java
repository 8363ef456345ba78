/*
 * Composable item content for the usage carousel's error state that draws an ErrorComponent from
 * the stored error's properties and modifier, passing no ErrorToken.
 */
package com.seldavan.enecoapp.ui.screens.usage.components;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel;
import com.seldavan.enecoapp.ui.components.error.ErrorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ErrorCardContent implements Function3 {
    /**
     * Fixed for this instance, so every recomposition of the same lambda shows the same error.
     */
    public final UsageCarouselViewModel.Output.Error error;
    public final Modifier modifier;

    public ErrorCardContent(UsageCarouselViewModel.Output.Error error, Modifier modifier) {
        this.error = error;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object index, Object composerObject, Object changedObject) {
        ((Number) index).intValue();
        Composer composer = (Composer) composerObject;
        // Mask 17 keeps bit 16 and the force bit 1, and only a result of 16, such as from changed
        // 16 or 18, lets a skipping composer jump to the group end; changed 17 always redraws.
        if ((((Number) changedObject).intValue() & 17) == 16) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        UsageCarouselViewModel.Output.Error error = this.error;
        ErrorComponentKt.ErrorComponent(error.getErrorProperties(), this.modifier, (ErrorToken) null, composer, 48, 4);
        return Unit.INSTANCE;
    }
}
