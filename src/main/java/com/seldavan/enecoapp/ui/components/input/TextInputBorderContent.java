/*
 * Composable content that passes the input's enabled and error flags, the interaction source, the
 * field colors and the shape to TextInputComponentKt.BorderStroke_nbWgWpA.
 */
package com.seldavan.enecoapp.ui.components.input;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.ui.graphics.Shape;

import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInputBorderContent implements Function2 {
    public final Shape shape;
    public final InteractionSource interactionSource;
    public final TextInput input;
    public final TextFieldColors colors;

    /**
     * The constructor takes its arguments in the order input, interaction source, colors, shape,
     * which differs from the order the fields are declared in.
     */
    public TextInputBorderContent(TextInput textInput, InteractionSource interactionSource, TextFieldColors colors, Shape shape) {
        this.input = textInput;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // It skips only when the low two bits equal 2 and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Enabled and error are read from the TextInput on each pass that is not skipped, so
            // the call gets the input's current flags. The two 0.0f values are fixed literals.
            TextInputComponentKt.BorderStroke_nbWgWpA(this.input.getEnabled(), this.input.getHasError(), this.interactionSource, this.colors, this.shape, 0.0f, 0.0f, composer, 0, 96);
        }
    }
}
