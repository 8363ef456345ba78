/*
 * Compose lambda that wraps a gradient button's content in a CompositionLocalProvider. When it may
 * not skip, it reads $state through GradientButtonComponent_9UqVb8Q$lambda$3 and passes the result
 * through s0.u_2.d and n0_2.a.a to form the provided value. As content it supplies a remembered
 * composable lambda that hands the other ten captured values to GradientButtonContentLambda.
 */
package com.seldavan.enecoapp.ui.components.button;

import D.v0_2;

import Q.n0_2;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s0.U_2;

public final class GradientButtonComposable implements Function2 {
    public final androidx.compose.ui.Modifier $containerColor;
    public final Function3 $content;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final Function0<Unit> $onPress;
    public final v0_2 $padding;
    public final U_2 $textStyle;
    public final s0.p_2 $shape;
    public final C.l $this_GradientButtonComposable;
    public final State $state;

    /**
     * Arguments are stored by position, not by name. The Modifier argument becomes
     * $containerColor, the s0.p_2 argument becomes $shape, U_2 becomes $textStyle and v0_2 becomes
     * $padding, so callers must keep this order.
     */
    public GradientButtonComposable(State state, C.l inputState, boolean z, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, androidx.compose.ui.Modifier modifier2, s0.p_2 colorScope, U_2 buttonColors, v0_2 cardContent, Function3 function3) {
        this.$state = state;
        this.$this_GradientButtonComposable = inputState;
        this.$enabled = z;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$onPress = function03;
        this.$containerColor = modifier2;
        this.$shape = colorScope;
        this.$textStyle = buttonColors;
        this.$padding = cardContent;
        this.$content = function3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Renders unless the low two bits of changed equal 2 and the composer reports skipping.
        // For example, changed 6 gives 6 & 3 = 2 and may skip, while 0 always renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(n0_2.a.a(s0.u_2.d(GradientButtonComponentKt.GradientButtonComponent_9UqVb8Q$lambda$3(this.$state))), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2013993579, true, new GradientButtonContentLambda(this.$this_GradientButtonComposable, this.$enabled, this.$onClick, this.$onLongClick, this.$onPress, this.$containerColor, this.$shape, this.$textStyle, this.$padding, this.$content), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
