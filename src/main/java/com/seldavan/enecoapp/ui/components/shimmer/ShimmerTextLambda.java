/*
 * Composable lambda that renders a captured string in a captured text style through TextComponent.
 * It skips the group instead when the low two bits of the changed mask equal 2 and the composer is
 * skipping.
 */
package com.seldavan.enecoapp.ui.components.shimmer;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerTextLambda implements Function2 {
    public final String text;
    public final Text.Style style;

    public ShimmerTextLambda(String str, Text.Style style) {
        this.text = str;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Skip when the composer reports nothing changed
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only text and style differ between instances; every other argument is a fixed
            // constant, so all renders share the same remaining settings.
            TextComponentsKt.TextComponent_EqRRy2M(this.text, this.style, null, 0, 0, 0, false, false, composer, 0, 252);
        }
        return Unit.INSTANCE;
    }
}
