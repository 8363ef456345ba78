package com.seldavan.enecoapp.ui.components.navigation;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition;
import com.seldavan.enecoapp.ui.components.layout.ComponentLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lays out the drawer definition and puts its inner drawer content in the layout slot.
 */
public final class BottomDrawerContent2 implements Function2 {

    public final l0.q_2 modifier;
    public final BottomDrawerDefinition definition;
    public final BottomDrawerDefinition.Style style;

    public BottomDrawerContent2(final l0.q_2 modifier, final BottomDrawerDefinition definition, final BottomDrawerDefinition.Style style) {
        this.modifier = modifier;
        this.definition = definition;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final Y.m_2 composer = (Y.m_2) composerArg;
        Y.q_2 composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = (Y.q_2) composer).x()) {
            ComponentLayoutKt.ComponentLayout(
                modifier,
                definition,
                g0.n_2.c(
                    358741754,
                    composer,
                    new BottomDrawerContent(style, definition)
                ),
                composer,
                384,
                0
            );
        } else {
            composerImpl.K();
        }
        return Unit.INSTANCE;
    }
}
