/*
 * Composable body that derives a modifier from owner and route through
 * androidx.compose.ui.platform.a_2.a and passes it to the stored content lambda.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StringKeyedContent implements Function2 {
    public final androidx.compose.ui.Modifier owner;
    public final String route;
    public final Function3 content;

    public StringKeyedContent(androidx.compose.ui.Modifier modifier, String str, Function3 function3) {
        this.owner = modifier;
        this.route = str;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The derived modifier is recomputed on every pass that is not skipped. It is handed to
        // content with changed flags 0, which means unknown, so content does its own change
        // checks.
        androidx.compose.ui.Modifier keyedModifier = androidx.compose.ui.platform.a_2.a(this.owner, this.route);
        this.content.invoke(keyedModifier, composer, 0);
        return Unit.INSTANCE;
    }
}
