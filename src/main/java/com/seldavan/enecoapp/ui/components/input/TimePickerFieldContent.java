/*
 * Composable content that TimePickerScreen uses as the picker body. It passes the shared picker
 * state and colors to TimeSelector.render.
 */
package com.seldavan.enecoapp.ui.components.input;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import material.TimeSelector;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerFieldContent implements Function2 {
    public final TimePickerColors $colors;
    public final TimePickerState $state;

    public TimePickerFieldContent(TimePickerState timeState, TimePickerColors colors) {
        this.$state = timeState;
        this.$colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        invoke((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // It skips only when the low two bits equal 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer composer2 = composer;
            // This TimePickerState is the same object that TimePickerDialogContent reads hour and
            // minute from when confirm is pressed.
            TimeSelector.render(this.$state, null, this.$colors, 0, composer2, 0);
        }
    }
}
