package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shared empty three-argument slot; the first argument is read as a Number and discarded.
 */
public final class EmptySlotContent implements Function3 {
    public static final EmptySlotContent INSTANCE = new EmptySlotContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        Y.m_2 composer = (Y.m_2) obj2;
        // This slot compares against 16 using mask 17 because its change bits sit after the first
        // argument.
        if ((((Number) obj3).intValue() & 17) == 16) {
            Y.q_2 composerImpl = (Y.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.K();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
