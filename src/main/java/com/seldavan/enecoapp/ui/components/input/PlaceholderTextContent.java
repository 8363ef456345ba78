/*
 * Composable content that renders the placeholder string through TextComponent_EqRRy2M, using the
 * placeholder text style from the input's TextInput.Style.
 */
package com.seldavan.enecoapp.ui.components.input;

import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderTextContent implements Function2 {
    public final String placeholder;
    public final TextInput.Style style;

    public PlaceholderTextContent(String placeholder, TextInput.Style style) {
        this.placeholder = placeholder;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // It skips only when the low two bits equal 2 and the composer allows skipping; otherwise
        // the text is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text and the style come from this object. Every other argument is a fixed
            // literal.
            TextComponentsKt.TextComponent_EqRRy2M(this.placeholder, this.style.getTextPlaceholderStyle(), null, 0, 0, 0, false, false, composer, 0, 252);
        }
    }
}
