package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable that tags the stored modifier with the route string before passing it to the content.
 */
public final class StringKeyedContent implements Function2 {
    public final l0.q_2 owner;
    public final String route;
    public final Function3 content;

    public StringKeyedContent(l0.q_2 modifier, String str, Function3 function3) {
        this.owner = modifier;
        this.route = str;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2) obj;
        // Skips the call when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Y.q_2 composerImpl = (Y.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.K();
                return Unit.INSTANCE;
            }
        }
        // The content always receives the tagged modifier, never the plain one.
        l0.q_2 keyedModifier = androidx.compose.ui.platform.a_2.a(this.owner, this.route);
        this.content.invoke(keyedModifier, composer, 0);
        return Unit.INSTANCE;
    }
}
