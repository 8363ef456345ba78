/*
 * Supplies, through the shared stateless INSTANCE, a composable body that draws the dark
 * components preview from ComponentsKt.
 */
package com.seldavan.enecoapp.more.developer;

import Y.Composer;
import Y.ComposerImpl;

import com.seldavan.enecoapp.ui.demo.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeveloperComponentsPreviewContent implements Function2 {
    public static final DeveloperComponentsPreviewContent INSTANCE = new DeveloperComponentsPreviewContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and
        // getSkipping is true, the body is skipped. A value such as 0 or 1 always draws.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComponentsKt.ComponentsDarkPreview(composer, 0);
        return Unit.INSTANCE;
    }
}
