package com.seldavan.enecoapp.ui.components.input;

import textfield.InputShape;

import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput;

import interaction.TextInputState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.U_2;

/**
 * Draws the text input border, with enabled and error state from the input definition.
 */
public final class TextInputBorderContent implements Function2 {
    public final U_2 $borderColor;
    public final TextInputState $interactionSource;
    public final TextInput $input;
    public final InputShape $shape;

    public TextInputBorderContent(TextInput textInput, TextInputState textInputState, InputShape inputShape, U_2 borderColor) {
        this.$input = textInput;
        this.$interactionSource = textInputState;
        this.$shape = inputShape;
        this.$borderColor = borderColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // Enabled and error state are read on every composition, so the border follows the
            // current input definition.
            TextInputComponentKt.BorderStroke_nbWgWpA(this.$input.getEnabled(), this.$input.getHasError(), this.$interactionSource, this.$shape, this.$borderColor, 0.0f, 0.0f, composer, 0, 96);
        }
    }
}
