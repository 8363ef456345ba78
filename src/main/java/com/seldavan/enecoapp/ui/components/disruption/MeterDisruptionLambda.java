/*
 * Content lambda that renders a meter disruption component for each view-model output it receives,
 * using the captured modifier and style, or skips when nothing changed.
 */
package com.seldavan.enecoapp.ui.components.disruption;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class MeterDisruptionLambda implements Function3 {
    public final Modifier modifier;
    public final MeterDisruptionDefinition.Style style;

    public MeterDisruptionLambda(Modifier modifier, MeterDisruptionDefinition.Style style) {
        this.modifier = modifier;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object outputArg, Object composerArg, Object changedArg) {
        MeterDisruptionViewModel.Output output = (MeterDisruptionViewModel.Output) outputArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // If bits 1-2 of changed are unset, the composer's own comparison of output adds 4 or 2.
        // For example, changed 16 with the same output gives 18, which matches and skips, while a
        // new output gives 20 and renders.
        if ((((changed & 6) == 0 ? changed | (composer.changed(output) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (output != null) {
            MeterDisruptionComponentKt.MeterDisruptionComponent(this.modifier, output, this.style, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
