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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeterDisruptionViewModel.Output output = (MeterDisruptionViewModel.Output) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // If the caller gave no state for output (bits 6 clear), this adds 4 when the composer
        // reports a change and 2 otherwise. Skipping needs the masked value to equal 18, that is,
        // output unchanged.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.changed(output) ? 4 : 2) : iIntValue) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (output != null) {
            MeterDisruptionComponentKt.MeterDisruptionComponent(this.modifier, output, this.style, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
