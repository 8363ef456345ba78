/*
 * Function3 wrapper that works out change flags for its value argument, then either skips or
 * forwards the value to the wrapped content with the adjusted flags.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FlaggedContent implements Function3 {
    public final Function3 content;

    public FlaggedContent(Function3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object value, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Work out whether the value changed before deciding to skip
        if ((changed & 6) == 0) {
            // Runs only when neither bit of 6 is set. Bit 8 chooses identity comparison
            // (changedInstance) over equality (changed), and the result ORs in 4 when the value
            // changed or 2 when it did not.
            changed |= ((changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 4 : 2;
        }
        Composer composerImpl;
        // Example: changed 16 with an unchanged value becomes 18, and 18 & 0x13 is 18, so it may
        // skip. A changed value gives 20, and content runs with 20 & 0xe = 4.
        if ((changed & 0x13) == 18 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            this.content.invoke(value, composer, changed & 0xe);
        }
        return Unit.INSTANCE;
    }
}
