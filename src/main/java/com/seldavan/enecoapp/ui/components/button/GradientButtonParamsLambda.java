/*
 * Function2 that stores every argument of a gradient button call, including three changed bit
 * sets. When invoked with a composer and an int, it replays that call through
 * GradientButtonComponentKt.invokeGradientButtonComponent. It adds no skip check of its own and
 * returns whatever that function returns.
 */
package com.seldavan.enecoapp.ui.components.button;

import D.v0_2;

import Q.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s0.U_2;

public final class GradientButtonParamsLambda implements Function2 {
    public final androidx.compose.ui.Modifier $backgroundColor;
    public final b0_2 $border;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final androidx.compose.ui.Modifier $contentColor;
    public final Function3 $content;
    public final boolean $enabled;
    public final float $elevation;
    public final y.v_2 $interactionSource;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onDoubleClick;
    public final Function0<Unit> $onLongClick;
    public final v0_2 $padding;
    public final U_2 $textStyle;
    public final s0.p_2 $shape;
    public final C.l $this_GradientButton;

    /**
     * The seventeen arguments are kept strictly by position. For example, the two Modifier
     * arguments become $backgroundColor and $contentColor, and the three trailing ints become
     * $changed, $changed1 and $changed2. A reorder at the call site therefore swaps values of the
     * same type with no compile error.
     */
    public GradientButtonParamsLambda(s0.p_2 colorScope, androidx.compose.ui.Modifier modifier2, androidx.compose.ui.Modifier modifier22, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, C.l inputState, boolean z, float f, U_2 buttonColors, y.v_2 interactionSource, b0_2 border, v0_2 cardContent, Function3 function3, int i, int i2, int i3) {
        this.$shape = colorScope;
        this.$backgroundColor = modifier2;
        this.$contentColor = modifier22;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$onDoubleClick = function03;
        this.$this_GradientButton = inputState;
        this.$enabled = z;
        this.$elevation = f;
        this.$textStyle = buttonColors;
        this.$interactionSource = interactionSource;
        this.$border = border;
        this.$padding = cardContent;
        this.$content = function3;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument must be an Integer; any other Number type throws ClassCastException
        // here, unlike the Number-based unboxing in the other button lambdas.
        int iIntValue = (Integer) obj2;
        int i = this.$changed1;
        int i2 = this.$changed2;
        return GradientButtonComponentKt.invokeGradientButtonComponent(this.$shape, this.$backgroundColor, this.$contentColor, this.$onClick, this.$onLongClick, this.$onDoubleClick, this.$this_GradientButton, this.$enabled, this.$elevation, this.$textStyle, this.$interactionSource, this.$border, this.$padding, this.$content, this.$changed, i, i2, composer, iIntValue);
    }
}
