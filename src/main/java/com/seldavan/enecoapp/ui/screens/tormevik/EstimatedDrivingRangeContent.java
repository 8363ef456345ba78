/*
 * Composable content lambda taking an int, the composer and change flags; it draws the estimated
 * driving range text of a status header definition in the style's matching text style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EstimatedDrivingRangeContent implements Function3 {

    public final TormeVikStatusHeaderDefinition definition;
    public final TormeVikStatusHeaderDefinition.Style style;

    @Override
    public final Object invoke(Object valueArg, Object composerArg, Object changedArg) {
        ((Number) valueArg).intValue();
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 17) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The definition and style are read on each call, so a redraw shows their current text and
        // style values.
        TextComponentsKt.TextComponent_EqRRy2M(this.definition.getEstimatedDrivingRangeText(), this.style.getEstimateDrivingRangeStyle(), null, 0, 0, 0, false, false, composer, 0, 252);
        return Unit.INSTANCE;
    }

    public EstimatedDrivingRangeContent(TormeVikStatusHeaderDefinition definition, TormeVikStatusHeaderDefinition.Style style) {
        this.definition = definition;
        this.style = style;
    }
}
