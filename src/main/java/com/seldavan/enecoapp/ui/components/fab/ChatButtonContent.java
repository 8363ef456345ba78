/*
 * Composer callback that draws the chat button component for the ChatButtonDefinition captured at
 * construction, or skips its group when the composer allows it.
 */
package com.seldavan.enecoapp.ui.components.fab;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition;
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatButtonContent implements Function2 {
    public final ChatButtonDefinition $chatButtonDefinition;

    public ChatButtonContent(ChatButtonDefinition chatButtonDefinition) {
        this.$chatButtonDefinition = chatButtonDefinition;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Draws unless changed & 3 equals 2 while the composer is skipping; for example changed 6
        // gives 2 and may skip, while changed 1 always draws.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            ChatButtonComponentKt.ChatButtonComponent(this.$chatButtonDefinition, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
