/*
 * Singleton Function3 that opens and closes an empty replace group on the given composer, then
 * returns null. The third argument must be a Number or the cast throws.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.jvm.functions.Function3;

public final class NullFunction3 implements Function3 {
    public static final NullFunction3 INSTANCE = new NullFunction3();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1826953780);
        composerImpl.endReplaceGroup();
        return null;
    }
}
