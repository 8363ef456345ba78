package com.seldavan.enecoapp.ui.components.disruption;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l0.q_2;

public final class MeterDisruptionLambda implements Function3 {
    public final q_2 modifier;
    public final MeterDisruptionDefinition.Style style;

    public MeterDisruptionLambda(q_2 modifier, MeterDisruptionDefinition.Style style) {
        this.modifier = modifier;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeterDisruptionViewModel.Output output = (MeterDisruptionViewModel.Output) obj;
        m_2 composer = (m_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Y.q_2 composerImpl;
        // If the caller gave no state for output (bits 6 clear), this adds 4 when the composer
        // reports a change and 2 otherwise. Skipping needs the masked value to equal 18, that is,
        // output unchanged.
        if ((((iIntValue & 6) == 0 ? iIntValue | (((Y.q_2) composer).f(output) ? 4 : 2) : iIntValue) & 0x13) == 18
                && (composerImpl = (Y.q_2) composer).x()) {
            composerImpl.K();
        } else if (output != null) {
            MeterDisruptionComponentKt.MeterDisruptionComponent(this.modifier, output, this.style, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
