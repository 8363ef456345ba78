/*
 * Composable lambda that renders tooltip content from a captured definition, style and mutable
 * state. It skips the group when the low two bits of the changed mask equal 2 and the composer is
 * skipping. The state is not handed over directly: it goes through TooltipComponent$lambda$4, and
 * that call's result is what TooltipContent receives.
 */
package com.seldavan.enecoapp.ui.components.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda implements Function2 {
    public final TooltipDefinition definition;
    public final TooltipDefinition.Style style;
    public final MutableState state;
    public TooltipContentLambda(TooltipDefinition tooltipParameters, TooltipDefinition.Style style, MutableState mutableState) {
        super();
        this.definition = tooltipParameters;
        this.style = style;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Composer composerImpl;
        // Skip when the composer reports nothing changed
        if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both trailing arguments are constant zeros, so this lambda's own changed mask is not
            // passed on to TooltipContent.
            TooltipComponentKt.TooltipContent(this.definition, TooltipComponentKt.TooltipComponent$lambda$4(this.state), this.style, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
