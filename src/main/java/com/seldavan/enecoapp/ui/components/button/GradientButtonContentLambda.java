/*
 * Inner content stage of the gradient button. When it may not skip, it reads the composition local
 * R3_2.b, casts it to Q3_2 and takes its k field. It passes that field to P3_2.a together with a
 * remembered composable lambda, keyed -957843300, that builds GradientButtonRow from all ten
 * captured values.
 */
package com.seldavan.enecoapp.ui.components.button;

import D.v0_2;

import Q.P3_2;
import Q.Q3_2;
import Q.R3_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s0.U_2;

public final class GradientButtonContentLambda implements Function2 {
    public final Function3 $content;
    public final androidx.compose.ui.Modifier $contentColor;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onDoubleClick;
    public final Function0<Unit> $onLongClick;
    public final v0_2 $padding;
    public final U_2 $textStyle;
    public final s0.p_2 $shape;
    public final C.l $modifier;

    /**
     * The third callback, stored as $onPress in GradientButtonComposable, arrives here as
     * function03 and is kept as $onDoubleClick. It is then forwarded to GradientButtonRow in that
     * slot.
     */
    public GradientButtonContentLambda(C.l inputState, boolean z, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, androidx.compose.ui.Modifier modifier2, s0.p_2 colorScope, U_2 buttonColors, v0_2 cardContent, Function3 function3) {
        this.$modifier = inputState;
        this.$enabled = z;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$onDoubleClick = function03;
        this.$contentColor = modifier2;
        this.$shape = colorScope;
        this.$textStyle = buttonColors;
        this.$padding = cardContent;
        this.$content = function3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // consume reads the value provided nearest above in the composition, so a provider
            // around this lambda changes what P3_2.a receives.
            ProvidableCompositionLocal compositionLocal = R3_2.b;
            P3_2.a(((Q3_2) composer.consume(compositionLocal)).k, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-957843300, true, new GradientButtonRow(this.$modifier, this.$enabled, this.$onClick, this.$onLongClick, this.$onDoubleClick, this.$contentColor, this.$shape, this.$textStyle, this.$padding, this.$content), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
