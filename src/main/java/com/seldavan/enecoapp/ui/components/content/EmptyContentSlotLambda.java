/*
 * Empty slot singleton for Compose: invoking it renders nothing and only lets a skipping composer
 * jump past the group.
 */
package com.seldavan.enecoapp.ui.components.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentSlotLambda implements Function2 {
    public static final EmptyContentSlotLambda INSTANCE = new EmptyContentSlotLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Only changed values whose low two bits are 2, such as 2 or 10, take the skip path.
        if (((((Number) changed).intValue() & 3) == 2) && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
