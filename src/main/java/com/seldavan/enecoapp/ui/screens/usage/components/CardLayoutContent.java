package com.seldavan.enecoapp.ui.screens.usage.components;

import Y.m_2;

import com.seldavan.enecoapp.ui.components.layout.CardLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l0.q_2;

public final class CardLayoutContent implements Function3 {
    public final q_2 modifier;

    public CardLayoutContent(q_2 modifier) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object index, Object composerObject, Object changedObject) {
        ((Number) index).intValue();
        m_2 composer = (m_2) composerObject;
        // Bits 1 and 16 of the changed mask: equal to 16 means nothing changed, so an
        // already-composed card may be skipped.
        if ((((Number) changedObject).intValue() & 17) == 16) {
            Y.q_2 composerImpl = (Y.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.K();
                return Unit.INSTANCE;
            }
        }
        // The constants 3078 and 6 are change and default masks passed as they stand; they must
        // match the CardLayout parameter order.
        CardLayoutKt.CardLayout(this.modifier, null, null, ComposableSingletons$UsageCarouselKt.INSTANCE.getLambda_1$ui_flavor_seldavanStage_prodRelease(), composer, 3078, 6);
        return Unit.INSTANCE;
    }
}
