/*
 * Singleton Compose slot that emits no content; invoke at most skips to the group end, then
 * returns Unit.
 */
package com.seldavan.enecoapp.ui.components.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public static final ContentSlotLambda INSTANCE = new ContentSlotLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Skipping applies only when the low two bits of changed equal 2, for example changed 6
        // (binary 110).
        if (((((Number) changed).intValue() & 3) == 2) && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
