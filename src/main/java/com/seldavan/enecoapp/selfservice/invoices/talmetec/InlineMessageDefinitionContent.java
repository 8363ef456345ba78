/*
 * Renders a ready InlineMessageDefinition as an inline message in the INFO token style, as a
 * composable slot that takes a Composer and a change mask and returns Unit.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageTokenKt;
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InlineMessageDefinitionContent implements Function2 {
    public final InlineMessageDefinition definition;

    public InlineMessageDefinitionContent(InlineMessageDefinition definition) {
        this.definition = definition;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The definition is captured once at construction and is never rebuilt, so every
        // recomposition shows the same content.
        InlineMessageDefinition definition = this.definition;
        Composer composer = (Composer) composerArg;
        // Work is skipped only when the change mask's low two bits are 2 and the composer is
        // skipping. A mask of 0 or 1 fails the first test and always redraws.
        if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The style is looked up again on every render rather than stored, so each draw picks
            // up the current INFO token mapping.
            InlineMessageDefinition.Style style = InlineMessageTokenKt.getStyle(InlineMessageToken.INFO);
            InlineMessageComponentKt.InlineMessageComponent(definition, null, style, composer, 0, 2);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
