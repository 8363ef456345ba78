package com.seldavan.enecoapp.ui.components.input;

import material.TimeSelectionColors;
import material.TimeSelectionState;
import material.TimeSelector;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the time selector for the shared state with the given colors.
 */
public final class TimePickerFieldContent implements Function2 {
    public final TimeSelectionColors $colors;
    public final TimeSelectionState $state;

    public TimePickerFieldContent(TimeSelectionState timeState, TimeSelectionColors colors) {
        this.$state = timeState;
        this.$colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Composer composer2 = composer;
            // The selector writes into the shared state, so the confirm handler reads the same
            // hour and minute.
            TimeSelector.render(this.$state, null, this.$colors, 0, composer2, 0);
        }
    }
}
