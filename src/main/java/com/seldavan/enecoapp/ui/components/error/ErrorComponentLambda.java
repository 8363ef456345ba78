/*
 * Slot lambda that draws the inner error component from the captured error definition and style,
 * or lets a skipping composer jump past the group when the low bits of the changed flags are 2.
 */
package com.seldavan.enecoapp.ui.components.error;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorComponentLambda implements Function2 {
    public final ErrorComponentDefinition definition;
    public final ErrorComponentDefinition.Style style;

    public ErrorComponentLambda(ErrorComponentDefinition errorComponentDefinition, ErrorComponentDefinition.Style style) {
        this.definition = errorComponentDefinition;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        if (((((Number) changed).intValue() & 3) == 2) && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The definition and style are passed unchanged with a fixed flag of 0 on every call.
            ErrorComponentKt.InnerErrorComponent(this.definition, this.style, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
