/*
 * Composable content lambda that draws a dual progress bar from the progress value it receives,
 * plus the target SOC, bar style and target colour taken from a status header definition and
 * style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition;
import com.seldavan.enecoapp.ui.extensions.token.SharedColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TargetSocProgressBarContent implements Function3 {

    public final TormeVikStatusHeaderDefinition definition;
    public final TormeVikStatusHeaderDefinition.Style style;

    @Override
    public final Object invoke(Object progressArg, Object composerArg, Object changedArg) {
        int progress = ((Number) progressArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Without caller flags for progress, 4 marks a changed value and 2 an unchanged one. For
        // example, flags 0 with unchanged progress give 2, and 2 & 19 is 2, not 18, so it still
        // draws.
        if ((changed & 6) == 0) {
            changed |= composer.changed(progress) ? 4 : 2;
        }
        // Skip when the progress is unchanged and the composer allows skipping.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            // changed & 14 forwards only the progress bits, bits 2 to 8, to DualProgressBar.
            TormeVikStatusHeaderViewKt.DualProgressBar_Bx497Mc(progress, this.definition.getTargetSoc(), this.style.getProgressBarStyle(), SharedColorExtensionsKt.toColor(this.definition.getTargetProgressBarColor(), composer, 0), composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public TargetSocProgressBarContent(TormeVikStatusHeaderDefinition definition, TormeVikStatusHeaderDefinition.Style style) {
        this.definition = definition;
        this.style = style;
    }
}
