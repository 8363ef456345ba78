/*
 * Dialog heading slot that renders the captured string with the extra-small heading text component
 * unless the composer can skip the group.
 */
package com.seldavan.enecoapp.ui.components.dialog;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogHeadingLambda implements Function2 {
    public final String heading;

    public DialogHeadingLambda(String heading) {
        this.heading = heading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        if (((((Number) changed).intValue() & 3) == 2) && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The heading string is passed as is; the other arguments stay fixed at null, null, 0
            // and 6.
            TextComponentsKt.HeadingXSTextComponent(this.heading, null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
