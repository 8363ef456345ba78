/*
 * Composable lambda that holds a three-argument content function and a float, and when composed
 * calls content with that float wrapped as a Dp, unless Compose lets the group be skipped.
 */
package com.seldavan.enecoapp.ui.components.shimmer;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ShimmerContentLambda implements Function2 {
    public final Function3 content;
    public final float alpha;

    public ShimmerContentLambda(Function3 function3, float f) {
        this.content = function3;
        this.alpha = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Skip when the composer reports nothing changed
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            // Skipping needs the low two bits of changed to equal 2 (for example 6 & 3 = 2) and
            // the composer to report that it is skipping.
            composerImpl.skipToGroupEnd();
        } else {
            this.content.invoke(new Dp(this.alpha), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
