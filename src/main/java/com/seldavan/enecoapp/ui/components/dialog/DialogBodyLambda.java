/*
 * Dialog body slot that renders the captured definition's body text with the default medium body
 * text component, skipping that work when the composer reports nothing to recompose.
 */
package com.seldavan.enecoapp.ui.components.dialog;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogBodyLambda implements Function2 {
    public final DialogDefinition definition;

    public DialogBodyLambda(DialogDefinition dialogDefinition) {
        this.definition = dialogDefinition;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        if (((((Number) changed).intValue() & 3) == 2) && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the body text comes from the definition; the nulls and the 0 and 6 flags are
            // fixed on every call.
            TextComponentsKt.BodyMDefaultTextComponent(this.definition.getBody(), null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
